/*
 * Centered payment-confirmation dialog showing the caller's hint, with a fixed completed-payment
 * button. Confirming runs callBack and then dismisses. The back-home control closes every activity
 * tracked by RemoveActivity and the host activity.
 */
package com.dalrerio.etlibrary.dialogs

import android.app.Activity
import android.graphics.Color
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.databinding.DialogSubmitPayConterBinding
import com.dalrerio.etlibrary.ext.setOnclick
import com.dalrerio.etlibrary.utils.RemoveActivity
import com.lxj.xpopup.core.CenterPopupView

//确认支付
class SubmitPayConter(var mContext: Activity,private val hint:String="",  private val callBack: () -> Unit) :
    CenterPopupView(mContext) {
    override fun getImplLayoutId() = R.layout.dialog_submit_pay_conter

    override fun onCreate() {
        super.onCreate()
        val bind = DialogSubmitPayConterBinding.bind(centerPopupContainer.getChildAt(0))
        bind.includedOne.tvNext.text =context.getString(R.string.completed_payment)
        bind.includedOne.tvNext.setTextColor(Color.parseColor("#815800"))
        bind.includedOne.tvNext.setBackgroundResource(R.drawable.r8_ffcf68_f1bf52)
        bind.tvMoney.text =hint
        bind.tvBlackHome.setOnclick {
            // Clearing tracked activities before finishing the host leaves no earlier screen to
            // fall back to.
            RemoveActivity.finishAllActivities()
            mContext.finish()
            dismiss()
        }
        bind.includedOne.root.setOnclick {
            // callBack runs before dismiss, so it fires while the dialog is still attached.
            callBack()
            dismiss()
        }
    }
}
