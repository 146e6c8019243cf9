/*
 * Exposes one method to page JavaScript through @JavascriptInterface, and that method's body is
 * empty.
 */
package com.dalrerio.etlibrary.utils

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView

class MyJavaScriptInterface(private val context: Activity, private val webview: WebView) {
    @JavascriptInterface
    fun noLoginCallback() {
    }
}
