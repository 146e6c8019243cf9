/*
 * trueLet and falseLet run their block when the condition matches. They return NotDoElse if the
 * block ran and DoElse otherwise, so a chained elseLet handles only the branch not taken.
 */
package com.dalrerio.etlibrary.ext

/**
 * 如果条件为[false]，则执行[falseLet]内的方法
 */
inline fun falseLet(condition: Boolean, falseBlock: (Boolean) -> Unit): Else {
    // For example, falseLet(false){} runs the block, so the following elseLet is skipped.
    return if (!condition) {
        falseBlock(condition)
        NotDoElse(condition)
    } else DoElse(condition)
}
/**
 * 如果条件为[true]，则执行[trueLet]内的方法
 * 高阶函数，在if里面不再使用 if else
 */
inline fun trueLet(condition: Boolean, trueBlock: (Boolean) -> Unit): Else {
    return if (condition) {
        trueBlock(condition)
        NotDoElse(condition)
    } else DoElse(condition)
}
