/*
 * Requests a list of runtime permissions through PermissionX and runs the callback only when all
 * of them are granted. Denials that can still be explained show a PermissionDialog asking for
 * consent. Permanently denied permissions show the same dialog type with a message pointing to
 * system settings. Any denial that remains after these steps ends in a toast naming the denied
 * permissions, and the callback does not run.
 */
package com.dalrerio.etlibrary.utils

import androidx.appcompat.app.AppCompatActivity
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.views.PermissionDialog
import com.permissionx.guolindev.PermissionX

/**
 *   @desc 权限工具类
 */
object PermissionUtils {

    fun obtainPermission(
        activity: AppCompatActivity,
        list: List<String>?,
        call: () -> Unit
    ) {

        // The list must not be null, because a null list throws NullPointerException here before
        // any request starts.
        val pers = PermissionX.init(activity).permissions(list!!)
        pers.onExplainRequestReason { scope, deniedList, _ ->
            val message = activity.getString(R.string.string_permission_agree)
            val dialog = PermissionDialog(activity, message, deniedList)
            scope.showRequestReasonDialog(dialog)
        }.onForwardToSettings { scope, deniedList ->
            val message = activity.getString(R.string.string_permission_setting)
            val dialog = PermissionDialog(activity, message, deniedList)
            scope.showForwardToSettingsDialog(dialog)
        }.request { allGranted, _, deniedList ->
            if (allGranted) {
                call()
            } else {
               // Formats the denied permission list into the string resource and shows the result
               // as a toast.
               activity.getString(R.string.you_have_denied_the_following_permissions, deniedList).toast(activity)
            }

        }
    }
}
