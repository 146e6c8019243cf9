package config

import com.dalrerio.etlibrary.http.APIs

/** Where picked pictures are uploaded to. */
object PicSource {
    fun getAllPic(): String = APIs.fileUpload
}
