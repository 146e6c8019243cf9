package com.dalrerio.etlibrary.ext

/**
 * mmkv类型异常
 * @property message String
 */
internal class MMKVTypeException(override val message: String) : Throwable()
