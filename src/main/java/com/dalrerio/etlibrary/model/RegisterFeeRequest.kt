/*
 * Request data pairing an account scale with a trade group, both empty by default.
 */
package com.dalrerio.etlibrary.model

data class RegisterFeeRequest(
        var acctScale:String = "",//交易类型
        var tradeGroup:String="",//交易商组别

)
