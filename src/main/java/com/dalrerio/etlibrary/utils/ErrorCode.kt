package com.dalrerio.etlibrary.utils

enum class ErrorCode(private val code: Int) {
    SUCCESS(200),
    API_ERR_OTHER(-1);

    fun getCode(): Int = code

    companion object {
        /** Codes without an entry map to API_ERR_OTHER. */
        @JvmStatic
        fun fromCode(code: Int): ErrorCode = values().firstOrNull { it.code == code } ?: API_ERR_OTHER
    }
}
