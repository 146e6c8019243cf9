/*
 * Passes 105 to BaseListData and holds an id plus two mutable strings.
 */
package com.dalrerio.etlibrary.model

import com.dalrerio.etlibrary.base.BaseListData

class DialogCitySexBottomModel:BaseListData(105) {
    var id:Int = 0
    var concent:String = ""
    var luang:String = ""
}
