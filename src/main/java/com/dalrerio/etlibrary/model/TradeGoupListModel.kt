/*
 * Models a trade group together with its list of account scale options. The group passes 102 and
 * each nested option passes 103 to BaseListData.
 */
package com.dalrerio.etlibrary.model

import com.dalrerio.etlibrary.base.BaseListData

class TradeGoupListModel : BaseListData(102) {
    var acctScaleList: ArrayList<AcctScaleListModel> = arrayListOf()
    var contractDifference: String = ""
    var groupCurrency: String = ""
    var groupId: Int = 0
    var groupLever: String = ""
    var groupName: String = ""
    var status: String = ""
    /**
     * sele is a plain mutable flag that starts false, and nothing in this class changes it.
     */
    var sele: Boolean = false

    /**
     * The nested class is not inner, so an option holds no reference to its enclosing group and
     * carries its own groupId.
     */
    class AcctScaleListModel : BaseListData(103) {
        var acctScale: Int = 0
        var createBy: String = ""
        var createTime: String = ""
        var groupCurrency: String = ""
        var groupId: Int = 0
        var id: Int = 0
        var isHot: String = ""
        var remark: Void? = null
        var updateBy: Void? = null
        var updateTime: Void? = null
        var sele: Boolean = false
    }
}
