/*
 * Pairs a trade symbol with its profit, kept as a Double.
 */
package com.dalrerio.etlibrary.model

class TradingVarietyBean {
    var profit: Double = 0.0
    var tradeSymbol: String = ""
}
