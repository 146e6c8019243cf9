/*
 * Bundles one order's details, a list of pay channel attribute entries, per-method payment
 * receiving settings, and a channel name and pay URL. Every field starts with a non-null default:
 * nested objects are freshly constructed, the list is empty and strings are empty. Nested classes
 * are plain holders with no logic, so any filling happens outside them.
 */
package com.dalrerio.etlibrary.model

import com.dalrerio.etlibrary.base.BaseListData
import java.util.ArrayList

class CreateOrderBean {
     var orderInfoVO                 =  OrderInfoVO()
     var payChannelExtList           = ArrayList<PayChannelListBean>()
     var invoiceConfigVO             = InvoiceConfigVO()
     var payChannelName              = ""
     var payUrl                      = ""

     // 114: list item type of the pay channel adapter
     class PayChannelListBean  : BaseListData(114){
          var attributeType      = ""
          var attributeName      = ""
          var attributeValue     = ""
     }

     class OrderInfoVO{
          var acctType           = ""
          var acctScale          = ""
          var tradePlat          = ""
          var payChannel         = ""
          var payCurrency        = ""
          var orderTime          = ""
          var tradeAcctCurrency  = ""
          var orderNo            = ""
          var hkdEntryFee        = ""
          /**
           * The USD fee is a Double starting at 0.0, while the HKD fee is kept as a string.
           */
          var usdEntryFee        = 0.00
          var tradeGroup         = ""
     }

     class InvoiceConfigVO {
          /**
           * Each name prefix groups one payment method's own currency and receiving details, such
           * as QR code, bank, account or wallet fields.
           */
          var alipayCurrency     = ""
          var alipayQrCode       = ""
          var alipayAcctName     = ""

          var cupCurrency        = ""
          var cupBankName        = ""
          var cupBankNo          = ""
          var cupAcctNo          = ""
          var cupAcctName        = ""
          var cupSwiftCode       = ""

          var lakalaCurrency     = ""
          var lakalaAcctName     = ""
          var lakalaQrCode       = ""

          var compAddr           = ""

          var usdtCurrency       = ""
          var usdtTokenCanon     = ""
          var usdtQrCode         = ""
          var usdtWalletAddr     = ""
     }
}
