package com.dalrerio.etlibrary.model

/**
 * Every statistic here is held as text and starts empty, so numeric use needs parsing first.
 */
class CountItemBean {
     var netWorth = ""              //净值
     var tradeNum = ""             //交易笔数
     var winRate = ""              //胜率
     var profitFactor = ""         //平均利润系数
     var averageProfit = ""        //平均盈利
     var averageLoss = ""          //平均亏损
     var averageRiskRate = ""      //平均风收益率
     var tradeLots = ""            //交易手数
     var acctBalance = ""          //账户余额
     var expectedValue = ""        //期望值
     var sharpRate = ""            //夏普比率
}
