/*
 * Holds loss limits and current profit as strings; only latestUpdateTime can be reassigned.
 */
package com.dalrerio.etlibrary.model

class CurrentResultBean{
    var latestUpdateTime:String = ""//最后更新时间
    val maxAllowLoss:String = ""//最大可允许亏损比例
    val todayAllowLoss:String = ""//今日的可允许亏损比例
    val todayProfit:String = ""//当前持仓获利
}
