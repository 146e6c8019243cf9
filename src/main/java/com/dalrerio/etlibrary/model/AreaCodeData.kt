/*
 * Groups area-code entries under one index letter; areaCodes stays null when absent, and each
 * entry extends BaseListData with 1006.
 */
package com.dalrerio.etlibrary.model

import com.dalrerio.etlibrary.base.BaseListData

class AreaCodeData {
    var letter: String = "" //字母索引
    var areaCodes: ArrayList<AreaCodeDataItemData>? = null


    class AreaCodeDataItemData : BaseListData(1006) {
        var sign: String = "" //国家码

        var areaCode: String = ""//区域号

        var name: String = ""//国家名字

    }

}
