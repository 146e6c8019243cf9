/*
 * Offers level-named logging methods whose bodies are empty, so every call returns without logging
 * anything.
 */
package com.dalrerio.etlibrary.utils

object LogDebugUtil {
    fun i(tag: String, message: String) {
    }
    fun d(tag: String, message: String) {
    }
    fun w(tag: String, message: String) {
    }
    fun wtf(tag: String, message: String) {
    }
    fun e(tag: String, message: String,e:Throwable? = null) {
    }
    fun v(tag: String, message: String) {
    }
}
