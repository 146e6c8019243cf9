/*
 * A centered XPopup dialog that fills a hint, content text and button label from its arguments and
 * sets the selected state of two images. The close icon and the button behave alike: each
 * dismisses the popup and then calls callBack, so the caller cannot tell which one was tapped.
 */
package com.dalrerio.mymodule.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import app.ui.binding.ImageTextBinding
import com.dalrerio.etlibrary.ext.setOnclick
import com.dalrerio.etlibrary.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class AnswerQuestionsDialogCenter(
    var mContext: Activity,
    private val hint: String = "",
    private val concent: String = "",
    private val again: String = "",
    private val image: Boolean = false,
    private val imageFace: Boolean = false,
    private val type: Int = 0,
    private val isOk: Int = 0,
    private val callBack: () -> Unit
): CenterPopupView(mContext) {
    override fun onCreate() {
        super.onCreate()
        val binding = ImageTextBinding.bind(centerPopupContainer.getChildAt(0))
        binding.tvSolle.text = hint
        // The image and imageFace flags go into the views' selected state rather than choosing a
        // drawable directly.
        binding.image.isSelected = image

        binding.imageFace.isSelected = imageFace
        binding.tvGx.text = concent
        binding.tvNext.text = again
        binding.imageDele.setOnclick {
            dismiss()
            callBack()
        }

        binding.tvNext.setOnclick {
            dismiss()
            callBack()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_dialogs_answer_questions
    }
}
