/*
 * Holds protocol template data as five mutable strings that each default to empty.
 */
package com.dalrerio.etlibrary.model

class DistProtocolBean {
    var distProtocol:String = ""
    var fileUrl:String = ""
    var languageCode:String = ""
    var templateContent:String = ""
    var templateName:String = ""
}
