/*
 * Reports whether the active network has the internet capability. It returns false when there is
 * no active network or its capabilities are unavailable.
 */
package com.dalrerio.etlibrary.net

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dalrerio.etlibrary.utils.MyApplication

object NetworkUtil {
    fun isNetworkAvailable(): Boolean {
        val cm = MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
