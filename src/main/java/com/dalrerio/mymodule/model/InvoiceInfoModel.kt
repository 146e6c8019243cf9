/*
 * Every field is text defaulting to empty, except the numeric user id.
 */
package com.dalrerio.mymodule.model

//查询发票信息
class InvoiceInfoModel {
    var userId = 0
    var businessNo = ""
    var createBy = ""
    var createTime = ""
    var fileUrl = ""
    var id = ""
    var invoiceType = ""
    var remark = ""
    var updateBy = ""
    var updateTime = ""
}
