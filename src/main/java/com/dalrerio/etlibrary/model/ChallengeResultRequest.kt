/*
 * Carries an account number and an optional order number defaulting to null.
 */
package com.dalrerio.etlibrary.model

data class ChallengeResultRequest(
        var acctNo: String = "",
        var orderNo: String? = null,
)
