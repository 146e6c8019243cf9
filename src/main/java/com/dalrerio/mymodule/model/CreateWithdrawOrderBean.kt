/*
 * Holds a withdrawal's requested amount, fee, real amount and unit, all mutable after
 * construction.
 */
package com.dalrerio.mymodule.model

class CreateWithdrawOrderBean {
    var withdrawAmt: Double = 0.0
    var withdrawFeeAmt: Double = 0.0
    var withdrawRealAmt: Double = 0.0
    var amtUnit = ""
}
