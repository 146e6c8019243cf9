/*
 * Holds one page of an order list: the OrderBean rows, a total count, a next-page flag, and the
 * code and msg.
 */
package com.dalrerio.etlibrary.base

import com.dalrerio.etlibrary.model.OrderBean

class BaseListModel {//通用列表数据
    var hasNextPage:Boolean=false
    var total:Int=0
    var rows:ArrayList<OrderBean> = arrayListOf()
    var code:Int=0
    var msg:String=""
}
