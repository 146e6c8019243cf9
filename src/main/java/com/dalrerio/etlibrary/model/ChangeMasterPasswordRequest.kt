/*
 * Holds an account number plus password and confirmPassword strings, each defaulting to empty.
 */
package com.dalrerio.etlibrary.model

data class ChangeMasterPasswordRequest(
    var acctNo: String = "",
    var confirmPassword: String = "",
    var password: String = "",
)
