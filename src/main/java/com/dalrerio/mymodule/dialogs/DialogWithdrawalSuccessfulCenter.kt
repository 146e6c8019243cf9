/*
 * Shows the amount, its unit and a fee line in a centered XPopup dialog. The close icon and the
 * confirm button both dismiss and then call suerBack, while the details link opens
 * WithdrawalDetailsActivity first.
 */
package com.dalrerio.mymodule.dialogs

import android.annotation.SuppressLint
import android.content.Context
import app.ui.binding.WithdrawInfoBinding
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.ext.jumpToTarget
import com.dalrerio.etlibrary.ext.setOnclick
import com.dalrerio.mymodule.ui.activity.WithdrawalDetailsActivity
import com.lxj.xpopup.core.CenterPopupView

/**
 *@Description ：提现成功弹窗
 */
@SuppressLint("ViewConstructor")
class DialogWithdrawalSuccessfulCenter(private val context: Context,private val money: String,private val unitDw: String,private val fee: String,private val suerBack: () -> Unit) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val mBinding = WithdrawInfoBinding.bind(centerPopupContainer.getChildAt(0))
        mBinding.tvMoney.text = money
        mBinding.tvDw.text = unitDw
        // The fee label is the Withdrawal_Fee string, a colon and a space, then the raw fee, so a
        // fee of "1.50" reads as the label followed by ": 1.50".
        mBinding.tvWithdrawFeeAmt.text = context.getString(R.string.Withdrawal_Fee)+": "+fee

        //关闭
        mBinding.imageDelePic.setOnclick {
            dismiss()
            suerBack()
        }

        //确定
        mBinding.tvSure.setOnclick {
            dismiss()
            suerBack()
        }

        // Here suerBack runs before dismiss, after the new activity is requested.
        mBinding.tvRewar.setOnclick {
            jumpToTarget(context, WithdrawalDetailsActivity::class.java)
            suerBack()
            dismiss()
        }
    }


    override fun getImplLayoutId(): Int {
        return com.dalrerio.etlibrary.R.layout.layout_dialog_successful_application_conter
    }

}
