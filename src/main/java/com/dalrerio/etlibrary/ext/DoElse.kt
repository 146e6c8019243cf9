/*
 * Else result whose elseLet runs its block with the original condition.
 */
package com.dalrerio.etlibrary.ext

/**
 * 前一分支未执行时返回，[elseLet]内的方法会被执行
 */
class DoElse(private val condition: Boolean) : Else {
    override fun elseLet(elseBlock: (Boolean) -> Unit) {
        elseBlock(condition)
    }
}
