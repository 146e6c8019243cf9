/*
 * BaseListData item built with 115, holding an Int image and two text strings.
 */
package com.dalrerio.etlibrary.model

import com.dalrerio.etlibrary.base.BaseListData

/**
 * <p>Title: PlanGridBean</p>
 * <p>Description: 资金计划数据实体类</p>
 */class PlanGridBean:BaseListData(115){
    var image :Int=0

    var name = ""

    var concent = ""
}
