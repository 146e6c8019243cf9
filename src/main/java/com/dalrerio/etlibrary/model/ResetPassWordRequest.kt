/*
 * Holds the old password, new password and its confirmation, each empty by default.
 */
package com.dalrerio.etlibrary.model

data class ResetPassWordRequest(
    var confirmPassword: String = "",
    var oldPassword: String = "",
    var password: String = ""
)
