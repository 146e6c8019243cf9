/*
 * Holds order filter strings and paging values; every field is mutable and defaults to empty, zero
 * or false.
 */
package com.dalrerio.etlibrary.model

data class ExamOrderListRequest(
    var acctScale: String = "",
    var orderEndDate: String = "",
    var orderNo: String = "",
    var orderStartDate: String = "",
    var payEndDate: String = "",
    var payStartDate: String = "",
    var payStatus: String = "",
    var tradeGroup: String = "",
    var pageNum: Int = 0,
    var pageSize: Int = 0,
    var reasonable: Boolean = false
)
