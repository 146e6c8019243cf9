/*
 * Holds the request success code and the read, write and connect timeout values.
 */
package com.dalrerio.etlibrary.utils

object NetConfig {

    const val REQUEST_SUCCESS_CODE = 200

    const val API_READ_TIME_OUT = 60L
    const val API_WRITE_TIME_OUT = 60L
    const val API_CONNECT_TIME_OUT = 10L
}
