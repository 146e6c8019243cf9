/*
 * Mutable holder of three strings, each empty until assigned after construction.
 */
package com.dalrerio.etlibrary.model

class NetWorkListBean {
    var tradeTime = ""
    var orderNo = ""
    var netWorth = ""
}
