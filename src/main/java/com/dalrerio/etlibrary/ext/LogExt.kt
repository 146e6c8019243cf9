/*
 * Logging extensions; logE(msg) delegates to the String receiver form using the default tag.
 */
package com.dalrerio.etlibrary.ext

/**
 * LOG（当前为空实现，不输出）
 */
inline fun String.logI(tag: String = "EAGLE") {

}
fun logE(msg: String) = msg.logE()

inline fun String.logE(tag: String = "EAGLE") {

}
