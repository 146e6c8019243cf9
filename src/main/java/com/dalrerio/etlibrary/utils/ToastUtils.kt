/*
 * Shows a centered toast built from a custom layout that holds the given text, ignoring null or
 * empty text. From P on, the context comes from getContext, which prefers the last activity
 * MyApplication records and falls back to the application; below P the application context is
 * always used.
 */
package com.dalrerio.etlibrary.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.dalrerio.etlibrary.R

class ToastUtils  {
    companion object {
        private var lastToast: Toast? = null

        private fun getContext(): Context {
            // 返回最后活动的 Activity（如果可用），否则返回应用的 Application 上下文
            return if (MyApplication.getLastActivity() != null) {
                MyApplication.getLastActivity()!!
            } else {
                MyApplication.getInstance()
            }
        }

        @SuppressLint("ShowToast")
        fun showToast(text: String?, duration: Int = Toast.LENGTH_SHORT) {
            if (TextUtils.isEmpty(text)) {
                return
            }

            val context = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) getContext() else MyApplication.getInstance()
            val inflater = LayoutInflater.from(context)
            // Inflated with no parent, so the root view's layout params from the XML are not
            // applied.
            val layout: View = inflater.inflate(R.layout.toast_custom_layout, null)

            val textView = layout.findViewById<TextView>(R.id.toast_message)!!
            textView.text = text

            // From P on, a new Toast is built on each call. Below P, one Toast on the application
            // context is reused, with its view and duration replaced before each show.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val toast = Toast(context)
                toast.duration = duration
                toast.view = layout
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            } else {
                // lastToast lives in the companion object, so one instance is shared by every call
                // below P for as long as the process runs.
                if (lastToast != null) {
                    lastToast!!.view = layout
                    lastToast!!.duration = duration
                } else {
                    // Only the first call below P creates the Toast; later calls just replace its
                    // view and duration.
                    lastToast = Toast(context)
                    lastToast!!.view = layout
                    lastToast!!.duration = duration
                }
                lastToast!!.setGravity(Gravity.CENTER, 0, 0)
                lastToast!!.show()
            }
        }
    }
}
