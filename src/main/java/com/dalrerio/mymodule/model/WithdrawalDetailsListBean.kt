/*
 * Models a paged list of withdrawals: a status code and message, a total count, a next-page flag
 * and rows of nested records, all defaulting to zero, false, empty string or an empty list.
 */
package com.dalrerio.mymodule.model

import com.dalrerio.etlibrary.base.BaseListData

import java.util.ArrayList

class WithdrawalDetailsListBean {
    var code: Int = 0
    var hasNextPage: Boolean = false
    var msg: String = ""
    /**
     * The getter and setter only read and write the backing field, so this behaves like a plain
     * property.
     */
    var total = 0
        get() = field
        set(value) {
            field = value
        }
    var rows: ArrayList<WithdrawalDetailsBean> = ArrayList()

    /**
     * Every row is a BaseListData built with the fixed argument 104.
     */
    class WithdrawalDetailsBean : BaseListData(104) {
        var id: Int = 0
        var withdrawAmt: Double = 0.0
        var withdrawFee: Int = 0
        var withdrawFeeAmt: Double = 0.0
        var applyTime: String = ""
        var settleStatus: String = ""
        var withdrawName: String = ""
    }

}
