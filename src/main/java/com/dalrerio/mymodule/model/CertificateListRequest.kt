/*
 * Pairs a certificate type with a language code, both defaulting to empty strings.
 */
package com.dalrerio.mymodule.model

data class CertificateListRequest(
    var certType: String = "",
    var languageCode: String = ""
)
