/*
 * Encrypts strings into Base64 AES cipher text and decrypts them back, building a new Cipher from
 * the shared key on each call. decrypt throws on malformed Base64, a bad block length or bad
 * padding.
 */
package com.dalrerio.etlibrary.http

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** AES (ECB, PKCS5) with EncryptDecryptUtil.aesKey; cipher text travels as Base64. */
object EncryptAndDecryptUtil {
    private fun cipher(mode: Int) = Cipher.getInstance("AES/ECB/PKCS5Padding")
        .apply { init(mode, SecretKeySpec(EncryptDecryptUtil.aesKey.toByteArray(), "AES")) }

    fun encrypts(data: String): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(data.toByteArray()), Base64.NO_WRAP)

    @Throws(Exception::class)
    fun decrypt(data: String): String =
        String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(data, Base64.NO_WRAP)))
}
