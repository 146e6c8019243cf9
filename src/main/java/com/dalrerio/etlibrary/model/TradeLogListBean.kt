/*
 * Wraps one page of TradeLogBean rows with a status code, a message, a total and a next-page flag.
 */
package com.dalrerio.etlibrary.model

class TradeLogListBean {
    var code: Int = 0
    var hasNextPage: Boolean = false
    var msg: String = ""
    var total: Int = 0
    var rows:ArrayList<TradeLogBean> = arrayListOf()
}
