/*
 * Describes a release by its download url, forced-update flag, minimum OS, publish time, notes and
 * version number, all kept as strings.
 */
package com.dalrerio.etlibrary.model

class UpApkInfoBean {
    var downloadUrl: String = ""
    var isForcedUpdate: String = ""
    var minimumOsVersion: String = ""
    var publishTime: String = ""
    var releaseNotes: String = ""
    var versionNumber: String = ""
}
