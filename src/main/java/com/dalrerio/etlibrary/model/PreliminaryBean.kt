/*
 * BaseListData item built with 101 that holds account, audit, challenge, email and time fields as
 * strings that default to empty, plus two Int fields that default to zero.
 */
package com.dalrerio.etlibrary.model

import com.dalrerio.etlibrary.base.BaseListData

/**
 * <p>Title: PreliminaryBean</p>
 */class PreliminaryBean:BaseListData(101){
    var noun :Int=0

    var type:Int=0

    var time = ""

    var account = ""

    var money = ""

    var group = ""

    var acctBalance=""

    var acctGroup=""

    var acctNo=""

    var auditStatus=""

    var auditTime=""

    var challengeEndTime=""

    var challengeStartTime=""

    var challengeStatus=""

    var challengeStatusDesc=""

    var emailSendTime=""

    var timeLimit=""

    var tradeGroup=""

    var updateTime=""



}
