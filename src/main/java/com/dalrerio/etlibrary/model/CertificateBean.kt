/*
 * Plain holder of certificate display data, names, images, texts, QR code and template details, as
 * strings that default to empty rather than null.
 */
package com.dalrerio.etlibrary.model

class CertificateBean {
    var aboveCertName: String = ""
    var belowCertName: String = ""
    var bgImg: String = ""
    var certDesc: String = ""
    var lightDate: String = ""
    var unlightCert: String = ""
    var qrCode: String = ""
    var templateCode: String = ""
    var certType: String = ""
    var instName: String = ""
    var signerDesc: String = ""
    var signImg: String = ""
    var templateName: String = ""
    var userName: String = ""



}
