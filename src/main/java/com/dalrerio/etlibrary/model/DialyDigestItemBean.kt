/*
 * Passes 109 to BaseListData and holds one trade's time, count, lots, profit and profit flag as
 * strings.
 */
package com.dalrerio.etlibrary.model

import com.dalrerio.etlibrary.base.BaseListData

class DialyDigestItemBean:BaseListData(109) {
    var tradeTime:String = ""
    var tradeNum:String = ""
    var  tradeLots:String= ""
    var profit:String = ""
    var profitFlag:String = ""
}
