/*
 * Pairs a profit, kept as a Double, with a trade date string.
 */
package com.dalrerio.etlibrary.model

class TradeTimeBean {
    var profit: Double = 0.0 //利润
    var tradeTime: String = "" //交易日期
}
