/*
 * Process-wide singleton, created lazily under a lock, holding a LiveData of network availability.
 */
package com.dalrerio.etlibrary.net

import androidx.lifecycle.MutableLiveData

class NetworkStateManager private constructor() {
    /**
     * 网络变化监听的被观察者
     */
    val mNetworkStateCallback = MutableLiveData<NetState>()


    /**
     * A fresh LiveData's value is null, so this always posts an initial available state, which is
     * delivered later on the main thread.
     */
    init {
        if (mNetworkStateCallback.value == null || !mNetworkStateCallback.value!!.isSuccess)
            mNetworkStateCallback.postValue(NetState(true))
    }

    companion object {
        /**
         * 获取实例
         */
        val instance: NetworkStateManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkStateManager()
        }

        /**
         * The JVM name avoids clashing with the getInstance getter generated for the instance
         * property.
         */
        @JvmName("obtainInstance")
        fun getInstance(): NetworkStateManager = instance
    }
}
