/*
 * Shows a centered popup that either displays a message or collects one line of text, depending on
 * ishow, and passes the trimmed text to callback when confirm is tapped. onCreate binds the shared
 * input layout, sets the title and hint, picks which of the two views is visible, and then wires
 * the close and confirm buttons. After a callback succeeds, the dialog dismisses itself.
 */
package com.dalrerio.etlibrary.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.databinding.DialogCommonInputBinding
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.setOnclick
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.ext.visible
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class DialogInput(
    context: Context,
    var ishow: Int = 0,
    private val title: String = "",
    private val hint: String = "",
    var errString: String = "",
    private val callback: (String) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_common_input

    override fun onCreate() {
        super.onCreate()
        // Binds to the first child of centerPopupContainer, so the binding type must match the
        // layout returned by getImplLayoutId.
        val binding = DialogCommonInputBinding.bind(centerPopupContainer.getChildAt(0))
        val titleTextView = binding.dialogTitle
        if (title.isNotEmpty()) {
            titleTextView.text = title
        } else {
            titleTextView.gone()
        }
        binding.dialogInput.hint = this.hint
        binding.dialogInputConcent.text = this.hint
        // When ishow is 0, the hint shows as plain text. When it is 1 or 2, the edit field shows,
        // capped at 15 or 10 characters. Any other value leaves both views as the layout sets
        // them.
        when (this.ishow) {
            0 -> {
                binding.dialogInputConcent.visible()
                binding.dialogInput.gone()
            }
            1 -> {
                binding.dialogInputConcent.gone()
                binding.dialogInput.visible()
                val maxLengthFilter = InputFilter.LengthFilter(15)
                binding.dialogInput.setFilters(arrayOf(maxLengthFilter))
            }
            2 -> {
                val maxLengthFilter = InputFilter.LengthFilter(10)
                binding.dialogInput.setFilters(arrayOf(maxLengthFilter))
                binding.dialogInputConcent.gone()
                binding.dialogInput.visible()
            }
        }

        binding.btnClose.setOnclick {
            dismiss()
        }

        binding.btnConfirm.setOnclick {
            // The text is trimmed, so "  ab " is passed as "ab" and an entry of only spaces counts
            // as empty.
            val inputText = binding.dialogInput.text.toString().trim()
            // In mode 0 the field is hidden, so confirm fires callback with whatever the field
            // holds, even an empty string.
            if (ishow == 0) {
                callback(inputText)
                dismiss()
            } else {
                if (inputText.isNotEmpty()) {
                    callback(inputText)
                    dismiss()
                } else {
                    this.errString.toast(context)
                }
            }
        }
    }


}
