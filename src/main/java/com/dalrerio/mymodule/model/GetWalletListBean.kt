/*
 * Holds one page of wallet entries with a status code, message, total count and a next-page flag.
 */
package com.dalrerio.mymodule.model

import com.dalrerio.etlibrary.base.BaseListData
import java.util.ArrayList

class GetWalletListBean() {

    var code = 0
    var hasNextPage = false
    var total = 0
    var msg = ""
    /**
     * Starts empty rather than null, so it can be iterated before any rows are filled in.
     */
    var rows = ArrayList<GetWalletBean>()

    class GetWalletBean() : BaseListData(106) {
        var id = 0
        var isSele = false
        var tag = ""
        var walletAddr = ""
        var walletName = ""
        var walletQrCode = ""
    }
}
