/*
 * Chained result that decides whether the elseLet block runs.
 */
package com.dalrerio.etlibrary.ext

/**
 * [trueLet]/[falseLet]的返回结果，通过[elseLet]处理另一分支
 */
interface Else {
    fun elseLet(elseBlock: (Boolean) -> Unit)
}
