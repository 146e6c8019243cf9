/*
 * Picture record with an integer type and two URL strings, passing layout type 104 to
 * BaseListData.
 */
package com.dalrerio.etlibrary.model

import com.dalrerio.etlibrary.base.BaseListData

class PicBean() : BaseListData(layoutType = 104) {
    var type = 0
    var url = ""
    var picUrl = ""
}
