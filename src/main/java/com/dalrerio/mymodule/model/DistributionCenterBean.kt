package com.dalrerio.mymodule.model

//分佣中心

class DistributionCenterBean {

    var canWithdrawAmt = "" //可提現金額
    var pendingEntryAmt = "" //待入賬金額
    var withdrawingAmt = "" //提现中金额
    var withdrawnAmt = "" //已提現金額
    var remainWithdrawNumMonth = ""
    /**
     * Only numeric field here; every other amount and count is held as a string.
     */
    var withdrawFee = 0 //当前提现手续费
    var remainWithdrawFreeNumMonth = "" //本月可免费提现次数
    var withdrawNum = "" //本月提现次数
    var withdrawFreeNum = "" //每月免费提现次数
}
