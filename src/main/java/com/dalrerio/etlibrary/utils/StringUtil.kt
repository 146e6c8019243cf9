/*
 * Masks the middle with asterisks, keeping start leading and end trailing characters:
 * "13812345678" becomes "13*****5678", and length 6 or less comes back unchanged.
 */
package com.dalrerio.etlibrary.utils

fun String.hideMiddleString(start: Int = 2, end: Int = 4): String {
    val replaceCount = this.length - end - start

    return if(replaceCount <= 0){
        return this
    } else {
        var replace = ""
        for (i in 0 until replaceCount) {
            replace += "*"
        }

        this.replaceRange(start, this.length-end, replace)
    }
}
