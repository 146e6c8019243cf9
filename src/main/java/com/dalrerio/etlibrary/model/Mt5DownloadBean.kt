package com.dalrerio.etlibrary.model

/**
 * Every link starts as an empty string until it is assigned.
 */
class Mt5DownloadBean {

    //网页端登录
    var webUrl = ""
    //跳转桌面端下载 Windows
    var desktopWindowsUrl = ""
    //跳转桌面端下载 Mac
    var desktopMacUrl = ""
    //跳转移动端下载 Android
    var mobileAndroidUrl = ""
    //跳转移动端下载 Apple
    var mobileIosUrl = ""

}
