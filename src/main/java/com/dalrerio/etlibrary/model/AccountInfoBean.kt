package com.dalrerio.etlibrary.model

/**
 * Each field defaults to "", so a key missing from the JSON leaves "" rather than null.
 */
class AccountInfoBean {
    /**
     * "auditTime": "",//审核时间
    "acctNo": "",//账户号
    "tradePlat": "",//交易平台
    "tradeGroup": "",// 交易组别 类型：string
    "acctType": "",// 账户类型 类型：string
    "acctScale": "",// 账户规模 类型：string
    "acctGroup": "",// 账户组 类型：string
    "emailSendTime": "",// 邮件发送时间 类型：string
    "challengeStatus": "",// 挑战状态
    "challengeStartTime": "",// 挑战开始时间
    "challengeEndTime": "",// 挑战结束时间
    "challengeStatusDesc": "",// 挑战状态描述
    "auditStatus": "",// 审核状态
    "latestUpdateTime": "",// 最近更新时间
    "updateTime": ""// 更新时间
     */
    var auditTime = ""

    var acctNo = ""

    var tradePlat = ""

    var tradeGroup = ""

    var acctType = ""

    var acctScale = ""

    var acctGroup = ""

    var emailSendTime = ""

    var challengeStatus = ""

    var challengeStartTime = ""

    var challengeEndTime = ""

    var challengeStatusDesc = ""

    var auditStatus = ""

    var latestUpdateTime = ""

    var updateTime = ""


}
