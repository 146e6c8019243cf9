/*
 * BaseListData item built with 113 that holds a template's code, name, content, language and file
 * URL as text, plus a Boolean flag and an Int type.
 */
package com.dalrerio.etlibrary.model

import com.dalrerio.etlibrary.base.BaseListData

/**
 * <p>Title: ProtocolBean</p>
 */class ProtocolBean:BaseListData(113){

    var isPaly :Boolean = false

    var type: Int = 0

    var fileUrl = ""

    var languageCode = ""

    var templateCode = ""

    var templateContent = ""

    var templateName = ""
}
