/*
 * A centered XPopup dialog that shows a message built from two string resources with the given
 * email between them, plus a resend-labelled button. onCreate binds the inflated layout and styles
 * the button. The close icon dismisses the popup and then calls cancelBack, while the button calls
 * callBack and then dismisses.
 */
package com.dalrerio.loginmodule.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import app.ui.login.binding.DialogEmailConterBinding
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.ext.setOnclick
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class DialogEmailConter(context: Context, private val email: String, private val cancelBack: () -> Unit, private val callBack: () -> Unit) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        // The layout from getImplLayoutId is the container's first child, so the binding attaches
        // to that view.
        val binding = DialogEmailConterBinding.bind(centerPopupContainer.getChildAt(0))
        binding.emailText.text = context.getString(R.string.string_email_yz_ts) + email+context.getString(R.string.string_email_yz_ts_h)

        binding.tvBtn.text =context.getString(R.string.string_send_again)
        binding.tvBtn.setTextColor(Color.parseColor("#7B4800"))
        binding.tvBtn.setBackgroundResource(R.drawable.r8_ffcf68_f1bf52)

        binding.imageDele.setOnclick {
            dismiss()
            cancelBack()
        }

        binding.tvBtn.setOnclick {
            callBack()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return com.dalrerio.etlibrary.R.layout.layout_dialog_email_conter
    }

}
