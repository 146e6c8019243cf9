package com.dalrerio.etlibrary.utils

import java.io.File

object FileUtils {
    /** Writes text to the cache file named after tag, replacing it unless append is set. */
    fun writeCacheString(content: String, tag: String, append: Boolean = false) {
        val file = File(MyApplication.getInstance().cacheDir, "$tag.txt")
        if (append) file.appendText(content + "\n") else file.writeText(content)
    }
}
