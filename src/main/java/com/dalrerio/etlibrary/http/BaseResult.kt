/*
 * Holds one server response envelope: a status code, a message and a typed payload, which
 * Gson-style mapping or callers fill through the public fields.
 */
package com.dalrerio.etlibrary.http

class BaseResult<T> {
    /**
     * Starts at 0 when built with the no-argument constructor.
     */
    @JvmField var code = 0
    @JvmField var msg: String? = null
    @JvmField var data: T? = null

    fun getCode(): Int = code
    fun getMsg(): String = msg ?: ""
    fun getData(): T? = data
    /**
     * Reads the property below, which is exposed to the JVM as isSuccessValue so its getter does
     * not clash with this method.
     */
    fun isSuccess(): Boolean = isSuccess

    constructor() {}
    constructor(code: Int) {
        this.code = code
    }

    override fun toString(): String {
        return "Result{" +
                "code=" + code +
                ", message='" + msg + '\'' +
                ", data=" + data +
                '}'
    }

    /**
     * isOk and isSuccess both treat only code 200 as success.
     */
    val isOk: Boolean
        get() = code == 200
    @get:JvmName("isSuccessValue")
    val isSuccess: Boolean
        get() = code == 200
}
