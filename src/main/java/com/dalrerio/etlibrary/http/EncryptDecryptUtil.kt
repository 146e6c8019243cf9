/*
 * Forwards encryption and decryption to EncryptAndDecryptUtil, passing only the data string. The
 * key parameters are accepted but not forwarded.
 */
package com.dalrerio.etlibrary.http

object EncryptDecryptUtil {
    //秘钥16位
    const val aesKey = "1234567890123456"

    fun encrypts(data: String, key: String = aesKey): String {
        return EncryptAndDecryptUtil.encrypts(data)
    }

    @Throws(Exception::class)
    fun decrypt(data: String, key: String = aesKey): String {
        return EncryptAndDecryptUtil.decrypt(data)
    }
}
