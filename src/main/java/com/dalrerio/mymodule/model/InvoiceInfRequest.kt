/*
 * Wraps a single order number that defaults to an empty string.
 */
package com.dalrerio.mymodule.model

data class InvoiceInfRequest(
    var orderNo: String = ""
)
