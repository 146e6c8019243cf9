/*
 * Pairs a name with a sele flag that starts false.
 */
package com.dalrerio.etlibrary.model

class TreadGroupBean {
    var name: String = ""
    var sele: Boolean = false
}
