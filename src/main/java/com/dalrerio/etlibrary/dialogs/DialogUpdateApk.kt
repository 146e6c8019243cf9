/*
 * Shows a centered update prompt with the version and hint text. On confirm, it opens fileUrl
 * through a view intent in a new task and finishes the host activity.
 */
package com.dalrerio.etlibrary.dialogs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.databinding.LayoutUpAppBinding
import com.dalrerio.etlibrary.ext.setOnclick
import com.lxj.xpopup.core.CenterPopupView

class DialogUpdateApk(
    val activity: AppCompatActivity,
    private val hint: String = "",
    private val fileUrl: String = "",
    private val vison: String = ""
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.layout_up_app

    override fun onCreate() {
        super.onCreate()
        val binding = LayoutUpAppBinding.bind(centerPopupContainer.getChildAt(0))
        // Back presses do not close this popup, and no close button is wired here, so confirm is
        // the only way out that this code provides.
        popupInfo.isDismissOnBackPressed = false
        // The version is prefixed with v, so a vison of 2.1 shows as v2.1.
        binding.tvVison.text = "v$vison"
        binding.dialogInputConcent.text = this.hint
        binding.btnConfirm.setOnclick {
            // Disabled before launching so one tap opens at most one view intent. It is
            // re-enabled only when no activity can open the link.
            binding.btnConfirm.isEnabled = false
            try {
                val content: Uri = Uri.parse(fileUrl)
                val intent =
                    Intent("android.intent.action.VIEW", content).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                activity.startActivity(intent)
                // This line runs only if startActivity did not throw, so the host stays open when
                // no activity can handle the link.
                activity.finish()
            } catch (e: ActivityNotFoundException) {
                // No activity can open the download link
                binding.btnConfirm.isEnabled = true
            }
        }
    }


}
