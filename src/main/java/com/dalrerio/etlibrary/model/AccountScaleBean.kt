/*
 * Plain holder for one account-scale entry: two text values and two flags.
 */
package com.dalrerio.etlibrary.model

class AccountScaleBean {
    var money = ""

    var dw = ""

    var type = false

    var sele = false
}
