/*
 * Shows PermissionX's rationale dialog from a view binding. onCreate sets the message and adds one
 * inflated row per permission name. PermissionX then reads the two buttons and the permission list
 * back through the overridden getters.
 */
package com.dalrerio.etlibrary.views

import android.content.Context
import android.os.Bundle
import android.view.View
import com.dalrerio.etlibrary.databinding.PermissionDialogLayoutBinding
import com.dalrerio.etlibrary.databinding.PermissionsItemBinding
import com.permissionx.guolindev.dialog.RationaleDialog

/**
 * PermissionX's rationale dialog: the message, one row per permission still denied, and the
 * buttons that PermissionX wires to request again or give up.
 */
class PermissionDialog(
    context: Context,
    private val message: String,
    private val permissions: List<String>
) : RationaleDialog(context) {

    private val binding = PermissionDialogLayoutBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.messageText.text = message
        val pm = context.packageManager
        for (permission in permissions) {
            val item = PermissionsItemBinding.inflate(layoutInflater, binding.permissionsLayout, false)
            // A permission name the package manager cannot resolve throws here, so runCatching
            // falls back to the raw permission string as the row label.
            item.bodyItem.text = runCatching { pm.getPermissionInfo(permission, 0).loadLabel(pm) }.getOrDefault(permission)
            binding.permissionsLayout.addView(item.root)
        }
    }

    override fun getPositiveButton(): View = binding.positiveBtn

    override fun getNegativeButton(): View = binding.negativeBtn

    override fun getPermissionsToRequest(): List<String> = permissions
}
