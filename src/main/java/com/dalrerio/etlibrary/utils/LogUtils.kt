package com.dalrerio.etlibrary.utils

import m8.a_2

object LogUtils {
    fun d(msg:String) {
        a_2.a(msg)
    }

    fun e(msg:String) {
        a_2.b(msg)
    }

    fun i(msg:String) {
        a_2.c(msg)
    }

    fun json(jsonStr:String) {
        a_2.d(jsonStr)
    }

    /**
     * Joins with a leading bar: ("a", "b") logs "|a|b"; no args logs an empty string.
     */
    fun e(vararg args: String) {
        val builder = StringBuilder()

        if (args.isNotEmpty()) {
            builder.append("|${args.joinToString("|")}")
        }
        a_2.b(builder.toString())
    }


}
