/*
 * Pairs traded lots with profit, both Doubles that start at zero.
 */
package com.dalrerio.etlibrary.model

class TradingVolumeBean {
    var profit: Double = 0.0
    var tradeLots: Double = 0.0
}
