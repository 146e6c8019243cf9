/*
 * Mutable order record whose fields are all strings defaulting to empty; it passes layout type 112
 * to BaseListData.
 */
package com.dalrerio.etlibrary.model

import com.dalrerio.etlibrary.base.BaseListData

class OrderBean() : BaseListData(layoutType = 112) {
    var acctScale = ""
    var auditStatus = ""
    var auditStatusDesc = ""
    var orderAmt = ""
    var orderNo = ""
    var orderTime = ""
    var payStatus = ""
    var payStatusDesc = ""
    var payTime = ""
    var payUrl = ""
    var payWay = ""
    var payWayDesc = ""
    var tradeGroup = ""
}
