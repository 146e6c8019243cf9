/*
 * A centered XPopup dialog with a title, content text and two buttons whose labels come from
 * concenl and pay. The reset button runs concenlBack and the next button runs callBack. In both
 * cases the callback runs before dismiss is requested.
 */
package com.dalrerio.mymodule.dialogs

import android.annotation.SuppressLint
import android.content.Context
import app.ui.binding.BottomActionBarBinding
import com.dalrerio.etlibrary.ext.setOnclick
import com.dalrerio.etlibrary.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class DialogSystimeSetCenter(context: Context, private val title:String,private val concent: String,private val concenl: String,private val pay: String,private val concenlBack: () -> Unit, private val callBack: () -> Unit) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val binding = BottomActionBarBinding.bind(centerPopupContainer.getChildAt(0))

        binding.titleView.text =  title
        binding.contentView.text = concent
        binding.resetButton.text = concenl
        binding.nextButton.text = pay

        binding.resetButton.setOnclick {
            concenlBack()
            dismiss()
        }

        binding.nextButton.setOnclick {
            callBack()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_dialog_concel_center
    }

}
