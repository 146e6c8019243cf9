/*
 * Bundles email, device id and password as mutable strings that default to empty.
 */
package com.dalrerio.etlibrary.model

data class LoginRequest(var email: String = "",
                        var deviceId: String = "",
                        var password: String = "")
