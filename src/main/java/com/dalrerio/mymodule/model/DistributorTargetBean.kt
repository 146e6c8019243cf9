package com.dalrerio.mymodule.model

class DistributorTargetBean {
    /**
     * Enable and pass flags are the strings "1" or "0"; results, targets and scores are Ints
     * starting at 0.
     */
    var amtReachEnable = "" //金额达标 -->1：启用 0：禁用
    var amtReachPass = "" //金额达标 -->1:达标  0：未达标
    var amtReachResult = 0 //当前达标邀请人数
    var amtReachTarget = 0 //达标人数
    var examEnable = "" //考试设置--》1：启用 0：禁用
    var examPass = "" //是否通过考试--》1：通过 0：未通过
    var examPassScore = 0 //及格考试成绩
    var examResult = 0 //考试分数
    var tradeReachEnable = "" //交易达标 -->1：启用 0：禁用
    var tradeReachPass = "" //交易达标 -->1:达标  0：未达标
    var tradeReachRegPass = ""
    var tradeReachTradePass = ""
    var tradeReachResult = 0 //当前交易达标人数
    var tradeReachTarget = 0 //达标人数 ==被邀请人有进行交易 <==先要完成注册
}
