/*
 * Payment channel record that passes layout type 111 to BaseListData, carrying min and max
 * amounts, display strings and a nested list of name and url entries.
 */
package com.dalrerio.etlibrary.model

import com.dalrerio.etlibrary.base.BaseListData

class PayChannelBean : BaseListData(111) {

    var id: Int = 0
    var isPay: Boolean = false
    var maxAmount = 0.0
    var minAmount = 0.0
    var payChannel = ""
    var leftImgUrl = ""
    var payChannelExplain = ""
    var payChannelName = ""
    var payWay = ""
    var rightImgUrl = ""
    var status = ""
    var hasSignContract = ""
    /**
     * Starts as an empty list rather than null.
     */
    var contractVOList: ArrayList<ContractVOBean> = ArrayList()
    var isSelect = false

    class ContractVOBean {
        var name = ""
        var url = ""

    }
}
