/*
 * Centered XPopup dialog that shows a caller-supplied hint and button label. Its action button
 * picks its destination by label: the registration screen, or a question-answering activity
 * started by class name with the account number and activity flag. Every clickable control closes
 * the dialog.
 */
package com.dalrerio.etlibrary.dialogs

import android.app.Activity
import android.graphics.Color
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.activity.AccountRegistrationActivity
import com.dalrerio.etlibrary.databinding.LayoutDialogsExamMockBinding
import com.dalrerio.etlibrary.ext.jumpActivity
import com.dalrerio.etlibrary.ext.jumpToTarget
import com.dalrerio.etlibrary.ext.setOnclick
import com.lxj.xpopup.core.CenterPopupView

class ExamMockConter(
    var mContext: Activity,
    private val hint: String = "",
    private val btnString: String = "",
    private val acctNo: String = "",
    private val isActivity: Int = 0,
    private val callBack: () -> Unit
) :
    CenterPopupView(mContext) {
    override fun getImplLayoutId() = R.layout.layout_dialogs_exam_mock

    override fun onCreate() {
        super.onCreate()
        // The binding wraps the first child of centerPopupContainer, which the base class inflates
        // from getImplLayoutId during super.onCreate(), so super must run first.
        val bind = LayoutDialogsExamMockBinding.bind(centerPopupContainer.getChildAt(0))
        bind.includedOne.tvNext.text =btnString
        bind.tvMoney.text =hint
        bind.includedOne.tvNext.setTextColor(Color.parseColor("#815800"))
        bind.includedOne.tvNext.setBackgroundResource(R.drawable.r8_ffcf68_f1bf52)
        bind.tvBlackHome.setOnclick {
            dismiss()
        }
        bind.includedOne.root.setOnclick {
            // The route is chosen by comparing the shown label with the localized go_register
            // string. Callers must pass exactly that string to reach registration; any other
            // label, including the empty default, opens the answer screen with type 2.
            if (btnString==context.getString(R.string.go_register))
                mContext.jumpToTarget(AccountRegistrationActivity::class.java,mapOf("type" to 0))
            else
                mContext.jumpActivity("com.dalrerio.mymodule.ui.activity.AnswerQuestionsActivity",mapOf("type" to 2,"acctNo" to acctNo,"isActivity" to isActivity))
            // The dialog dismisses after either jump, so it never stays over the new screen.
            dismiss()
        }
        bind.image.setOnclick {
            dismiss()
        }
    }
}
