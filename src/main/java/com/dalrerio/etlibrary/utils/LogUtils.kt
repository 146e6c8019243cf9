/*
 * Forwards messages to the Orhanobut Logger at debug, error, info and JSON levels, with a variadic
 * error form that joins several strings.
 */
package com.dalrerio.etlibrary.utils

import com.orhanobut.logger.Logger

object LogUtils {
    fun d(msg:String) {
        Logger.d(msg)
    }

    fun e(msg:String) {
        Logger.e(msg)
    }

    fun i(msg:String) {
        Logger.i(msg)
    }

    fun json(jsonStr:String) {
        Logger.json(jsonStr)
    }

    /**
     * Each argument gets a leading pipe, so e("a", "b") logs "|a|b"; a single string resolves to
     * e(msg) instead, because Kotlin prefers the non-vararg overload.
     */
    fun e(vararg args: String) {
        val builder = StringBuilder()

        if (args.isNotEmpty()) {
            builder.append("|${args.joinToString("|")}")
        }
        Logger.e(builder.toString())
    }


}
