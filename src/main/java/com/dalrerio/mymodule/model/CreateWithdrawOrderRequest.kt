/*
 * Collects valiCode, a wallet id, an amount and card, name, destination and QR fields; every
 * parameter has a default, so a no-argument instance can be built.
 */
package com.dalrerio.mymodule.model

data class CreateWithdrawOrderRequest(
    var valiCode: String = "",
    var walletId: Int = 0,
    var withdrawAmt: Double = 0.0,
    var withdrawCardNum: String = "",
    var withdrawName: String = "",
    var withdrawTo: String = "",
    var withdrawQrCode: String = "",
)
