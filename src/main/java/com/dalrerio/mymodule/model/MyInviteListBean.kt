/*
 * Holds one page of invitees with a status code, message, total and next-page flag.
 */
package com.dalrerio.mymodule.model

import com.dalrerio.etlibrary.base.BaseListData
import java.util.ArrayList

class MyInviteListBean {


    var code = 0
    var hasNextPage = false
    var total = 0
    var msg = ""
    var rows = ArrayList<MyInviterBean>()

    /**
     * Each invitee has a phone number, a registration time and an exam order count.
     */
    class MyInviterBean() : BaseListData(105) {
        var examOrderNum = 0
        var id = 0
        var phonenumber = ""
        var registerTime = ""
    }
}
