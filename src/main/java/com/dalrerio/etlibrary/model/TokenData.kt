/*
 * Wraps a single token string, which stays empty until it is set.
 */
package com.dalrerio.etlibrary.model

class TokenData {
    var token: String = ""
}
