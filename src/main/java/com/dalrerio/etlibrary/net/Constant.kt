package com.dalrerio.etlibrary.net

/**
 * All three timeouts are in seconds, 30 each.
 */
const val HTTP_READ_TIME_OUT            = 30L       // 读数据超时时间 秒

const val HTTP_CONNECT_TIME_OUT         = 30L  //连接超时时间 秒

const val HTTP_WRITE_TIME_OUT           = 30L         // 写数据超时时间 秒
