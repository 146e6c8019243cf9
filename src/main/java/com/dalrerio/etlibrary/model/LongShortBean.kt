/*
 * Mutable holder pairing a numeric profit with a trade type string.
 */
package com.dalrerio.etlibrary.model

class LongShortBean {
    var profit = 0.0
    var tradeType = ""
}
