/*
 * Carries user profile fields keyed by userId; postCode defaults to null, while idCard, though
 * nullable, defaults to an empty string.
 */
package com.dalrerio.mymodule.model

data class ChangeUserInfoRequest(
    var avatar: String = "",
    var city: String = "",
    var country: String = "",
    var phonenumber: String = "",
    var sex: String = "",
    var street: String = "",
    var userId: Int = 0,
    var userName: String = "",
    var postCode: String? = null,
    var idCard: String? = ""

)
