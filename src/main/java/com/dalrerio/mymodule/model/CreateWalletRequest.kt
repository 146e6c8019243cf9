/*
 * Groups a wallet's name, address, tag and QR code string, all defaulting to empty.
 */
package com.dalrerio.mymodule.model

data class CreateWalletRequest(
    var walletName: String = "",
    var walletAddr: String = "",
    var tag: String = "",
    var walletQrCode: String = ""
)
