package com.dalrerio.etlibrary.model

/**
 * 申请账户请求
 */
data class ApplyMockAccountRequest(
    var acctScale: String = "",// 账户规模 类型：string
    var acctType: String = "",// 账户类型 类型：string
    var tradeGroup: String = "",// 交易组别 类型：string
    var tradePlat: String = ""// 交易平台 类型：string
)
