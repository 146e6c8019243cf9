/*
 * Holds one trade record's prices, times, lots, symbol, fees and profit, all kept as strings, and
 * passes 110 to BaseListData.
 */
package com.dalrerio.etlibrary.model

import com.dalrerio.etlibrary.base.BaseListData

class TradeLogBean : BaseListData(110) {
    var buyPrice: String = ""
    var closePrice: String = ""
    var closeTime: String = ""
    var comm: String = ""
    var duration: String = ""
    var orderNo: String = ""
    var parentNo: String = ""
    var partCloseFlag: String = ""
    var profit: String = ""
    var spacer: String = ""
    var startTime: String = ""
    var stopLossPrice: String = ""
    var stopProfitPrice: String = ""
    var swapTrade: String = ""
    var tradeLots: String = ""
    var tradeSymbol: String = ""
    var tradeType: String = ""
    var tradeTypeDesc: String = ""
    /**
     * isShow is the only field that is not a string. It starts false, and nothing in this class
     * changes it.
     */
    var isShow: Boolean = false
}
