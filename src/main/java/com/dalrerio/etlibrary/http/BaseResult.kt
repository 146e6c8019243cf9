package com.dalrerio.etlibrary.http

class BaseResult<T> {
    var code = 0
    var msg: String? = null
    var data: T? = null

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
     * isOk and isSuccess are identical; each is true only when code equals 200.
     */
    val isOk: Boolean
        get() = code == 200
    val isSuccess: Boolean
        get() = code == 200
}
