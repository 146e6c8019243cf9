/*
 * Shows a centered privacy-policy consent popup over an activity and decides whether the user
 * continues into the app. onCreate turns the bracketed part of the provide_services string into a
 * tappable link that opens ProtocolConctentActivity. It then restyles the shared layout by hiding
 * the one-button row and showing the two-button row, and wires the buttons. Agreeing stores
 * isPrivacy as true and starts the main activity by class name. Rejecting, or tapping image,
 * dismisses the popup and finishes the host activity.
 */
package com.dalrerio.etlibrary.dialogs

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.activity.ProtocolConctentActivity
import com.dalrerio.etlibrary.databinding.LayoutDialogsExamMockBinding
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.jumpActivity
import com.dalrerio.etlibrary.ext.jumpToTarget
import com.dalrerio.etlibrary.ext.saveData
import com.dalrerio.etlibrary.ext.setOnclick
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.utils.ClickControlUtil
import com.lxj.xpopup.core.CenterPopupView

class DialogPrivacyPolicyCenter(var mContext: Activity) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int = R.layout.layout_dialogs_exam_mock

    override fun onCreate() {
        super.onCreate()
        val b = LayoutDialogsExamMockBinding.bind(centerPopupContainer.getChildAt(0))
        val mTraget = mContext.getString(R.string.provide_services)
        val mSpannableStringBuilder = SpannableString(mTraget)
        // The span runs from the first 《 through the first 》. The +1 makes the exclusive end bound
        // take in the closing bracket, so with 《 at index 4 and 》 at index 9 the span covers
        // indices 4 to 9.
        val start = mTraget.indexOf("《")
        val end = mTraget.indexOf("》") + 1
        val mColorSpan: ForegroundColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_7B4800))
        val colorSpan: ForegroundColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_7B4800))
        mSpannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // Navigation runs only when ClickControlUtil reports the click as allowed.
                if (ClickControlUtil.getInstance().isClickable()) {
                    jumpToTarget(
                        mContext,
                        ProtocolConctentActivity::class.java, mapOf(
                            "type" to "12", "title" to mContext.getString(R.string.privacy_policy),
                            "need" to 0, "url" to "", "isDjs" to true
                        )
                    )
                }

            }

            // Overrides the default link look: the text takes the color of colorSpan, and the
            // underline is removed.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = colorSpan.foregroundColor
                ds.isUnderlineText = false
            }

        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mSpannableStringBuilder.setSpan(mColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what lets the ClickableSpan receive taps. The transparent
        // highlight stops the pressed link from being shaded.
        b.tvMoney.movementMethod = LinkMovementMethod.getInstance()
        b.tvMoney.highlightColor = Color.TRANSPARENT
        b.tvMoney.text = mSpannableStringBuilder
        b.includedOne.tvNext.setTextColor(Color.parseColor("#815800"))
        b.includedOne.tvNext.setBackgroundResource(R.drawable.r8_ffcf68_f1bf52)
        b.imageHead.setImageResource(R.mipmap.propic)
        b.tvBlackHome.gone()
        b.includedOne.root.gone()
        b.includedTow.root.visible()
        b.tvTs.visible()
        b.includedTow.tvNext.text = mContext.getString(R.string.string_agree)
        b.includedTow.tvReset.text = mContext.getString(R.string.string_reject)
        b.includedTow.tvReset.setBackgroundResource(R.drawable.r8_e2e2e2)
        b.includedTow.tvNext.setBackgroundResource(R.drawable.r8_ffcf68_f1bf52)
        b.includedTow.tvReset.setTextColor(Color.parseColor("#848484"))
        b.includedTow.tvNext.setTextColor(Color.parseColor("#7B4800"))


        b.includedTow.tvReset.setOnclick {
            dismiss()
            mContext.finish()
        }
        b.includedTow.tvNext.setOnclick {
            // Consent is saved before the next screen starts, and the host activity is finished
            // afterwards.
            saveData("isPrivacy", true)
            jumpActivity(mContext, "com.garridor.MainActivity")
            mContext.finish()
        }
        b.image.setOnclick {
            dismiss()
            mContext.finish()
        }
    }


}
