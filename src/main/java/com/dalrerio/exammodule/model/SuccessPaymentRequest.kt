package com.dalrerio.exammodule.model

/**
 * 支付成功请求
 */
data class SuccessPaymentRequest(

    var orderNo: String = "",

    var payCertUrl: String = "",
)
