/*
 * A response base whose code and msg are exposed both as Java fields and as getters. A response
 * counts as successful only when ErrorCode.fromCode maps its code to SUCCESS.
 */
package com.dalrerio.etlibrary.base

import com.dalrerio.etlibrary.utils.ErrorCode

// 定义基础响应数据类，继承自BaseData类
open class BaseResponse : BaseData() {
    @JvmField var code: Int = 0  // 响应代码
    @JvmField var msg: String = "解析异常"  // 响应消息，默认值为"解析异常"

    fun getCode(): Int = code
    fun getMsg(): String = msg

    @get:JvmName("isSuccessValue")
    val isSuccess: Boolean get() = isSuccess()

    // 函数：确定请求是否成功
    fun isSuccess(): Boolean {
        return ErrorCode.fromCode(code) == ErrorCode.SUCCESS
    }
}
