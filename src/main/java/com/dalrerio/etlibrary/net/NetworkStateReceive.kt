/*
 * Turns connectivity-change broadcasts into updates of the shared NetworkStateManager LiveData,
 * posting only when availability flips.
 */
package com.dalrerio.etlibrary.net

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * 继承BroadcastReceiver，监听网络变化的广播
 */
class NetworkStateReceive : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            if(!NetworkUtil.isNetworkAvailable()){
                // Posts false only when the current value is true; a null value, such as before
                // the initial post arrives, is left unchanged.
                if (NetworkStateManager.instance.mNetworkStateCallback.value?.isSuccess==true)
                NetworkStateManager.instance.mNetworkStateCallback.postValue(
                    NetState(false)
                )
            }else{
                // Symmetric case: posts true only from a stored false, so a broadcast that finds
                // an unchanged state posts nothing.
                if (NetworkStateManager.instance.mNetworkStateCallback.value?.isSuccess==false)
                NetworkStateManager.instance.mNetworkStateCallback.postValue(
                    NetState(true)
                )
            }
        }
    }
}
