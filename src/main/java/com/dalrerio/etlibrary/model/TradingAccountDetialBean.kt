/*
 * Holds a trading account's number, passwords, server address, platform and url, all strings that
 * start empty.
 */
package com.dalrerio.etlibrary.model

class TradingAccountDetialBean {
    var acctNo: String = ""
    var masterPwd: String = ""
    var needExam: String = ""
    var readonlyPwd: String = ""
    var serverAddress: String = ""
    var tradePlat: String = ""
    var url: String = ""
}
