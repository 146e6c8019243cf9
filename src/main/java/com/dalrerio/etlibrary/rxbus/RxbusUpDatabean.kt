/*
 * Mutable event payload carrying an Int type and a String str.
 */
package com.dalrerio.etlibrary.rxbus

class RxbusUpDatabean {
    var type: Int = 0
    var str: String = ""
}
