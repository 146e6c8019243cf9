/*
 * Plain mutable holder for one payment option: display fields, two selection flags, and amount
 * limits kept as strings.
 */
package com.dalrerio.exammodule.model

class PayWayBean {

    var name: String = ""
    var isSelect: Boolean = false
    var isPay: Boolean = false

    var max: String = "500"
    var min: String = "10"

    var image: String = ""
    var remake: String = ""
}
