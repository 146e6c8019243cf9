/*
 * Keeps one process-wide RetrofitClient behind a lazily created singleton. Only the first
 * getInstance call builds it. The context and baseUrl passed on later calls are ignored, so
 * changing the base URL needs a different client.
 */
package com.dalrerio.etlibrary.http

import android.annotation.SuppressLint
import android.content.Context

//okhttp管理类
class HttpClientManager {
    private var context: Context? = null
    /**
     * Created once in the constructor from the first context and baseUrl.
     */
    var client: RetrofitClient

    private constructor(context: Context, baseUrl: String) {
        this.context = context
        client = RetrofitClient(context, baseUrl)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: HttpClientManager
        fun getInstance(context: Context, baseUrl: String): HttpClientManager {
            // Double-checked locking, so that concurrent first calls build only one instance.
            if (!::instance.isInitialized) {
                synchronized(HttpClientManager::class.java) {
                    if (!::instance.isInitialized) {
                        instance = HttpClientManager(context, baseUrl)
                    }
                }
            }
            return instance
        }
    }
}
