/*
 * Shows a centered confirm-or-cancel popup that reuses the input dialog layout, with the edit
 * field hidden and the hint shown as the message. Confirm runs callBack and then dismisses; close
 * only dismisses, so callBack never runs on that path.
 */
package com.dalrerio.etlibrary.dialogs

import android.content.Context
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.databinding.DialogCommonInputBinding
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.setOnclick
import com.dalrerio.etlibrary.ext.visible
import com.lxj.xpopup.core.CenterPopupView

class DialogNoCenter(
    context: Context,
    private val title: String = "",
    private val hint: String = "",
    private val colse: String = "",
    private val suer: String = "",
    private val callBack: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_common_input

    override fun onCreate() {
        super.onCreate()
        val binding = DialogCommonInputBinding.bind(centerPopupContainer.getChildAt(0))
        val titleTextView = binding.dialogTitle
        if (title.isNotEmpty()) {
            titleTextView.text = title
        } else {
            titleTextView.gone()
        }

        // A button label is replaced only when a non-empty string is given; otherwise the layout's
        // own text stays.
        if (colse.isNotEmpty()) {
            binding.btnClose.setText(colse)
        }
        if (suer.isNotEmpty()) {
            binding.btnConfirm.setText(suer)
        }

        binding.dialogInput.gone()
        binding.dialogInputConcent.visible()
        binding.dialogInputConcent.text = this.hint
        binding.btnClose.setOnclick {
            dismiss()
        }

        binding.btnConfirm.setOnclick {
            callBack()
            dismiss()
        }
    }


}
