/*
 * Data class whose four string fields all default to empty, so it also builds with no arguments.
 */
package com.dalrerio.etlibrary.model

data class EmailResendRequest(
    var email:String="",
    var code:String="",
    var confirmPassword:String="",
    var password:String=""
)
