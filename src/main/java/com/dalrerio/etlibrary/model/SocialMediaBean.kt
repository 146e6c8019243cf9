/*
 * Describes one list entry with a title, picture and site links, and creator and updater fields,
 * and passes 106 to BaseListData.
 */
package com.dalrerio.etlibrary.model

import com.dalrerio.etlibrary.base.BaseListData

class SocialMediaBean : BaseListData(106){
    var createBy: String = ""
    var createTime: String = ""
    var id: String = ""
    /**
     * Any Void? field here can hold nothing but null.
     */
    var orderNum: Void? = null
    var pictureUrl: String = ""
    var remark: Void? = null
    var siteUrl: String = ""
    var titleSc: String = ""
    var titleTc: Void? = null
    var updateBy: String = ""
    var updateTime: String = ""
}
