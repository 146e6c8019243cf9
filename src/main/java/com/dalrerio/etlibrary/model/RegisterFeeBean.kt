/*
 * Mutable holder for HKD and USD entry fees, a rate and two currency codes.
 */
package com.dalrerio.etlibrary.model

class RegisterFeeBean {
    var hkdEntryFee:Double =0.0

    var hkdUsdRate:Double=0.0
    var payCurrency :String=""
    var tradeAcctCurrency :String=""
    var usdEntryFee:String=""
}
