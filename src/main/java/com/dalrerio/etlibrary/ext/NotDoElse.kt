/*
 * Else result whose elseLet ignores its block because the first branch already ran.
 */
package com.dalrerio.etlibrary.ext

/**
 * 前一分支已执行时返回，[elseLet]内的方法不再执行
 */
class NotDoElse(private val condition: Boolean) : Else {
    override fun elseLet(elseBlock: (Boolean) -> Unit) {
    }
}
