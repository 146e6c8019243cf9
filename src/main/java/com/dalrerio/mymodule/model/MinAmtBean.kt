/*
 * Holds one whole-number minimum withdrawal amount, zero until set.
 */
package com.dalrerio.mymodule.model

class MinAmtBean {
    var minWithdrawAmt = 0
}
