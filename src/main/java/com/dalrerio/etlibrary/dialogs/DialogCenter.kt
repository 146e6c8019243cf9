/*
 * Centered message dialog on XPopup's CenterPopupView that reuses the common input layout but
 * shows only text. getImplLayoutId supplies the layout. onCreate binds it, hides the input field,
 * fills in the title and message, and relabels the buttons. Each button runs its callback and then
 * dismisses the dialog.
 */
package com.dalrerio.etlibrary.dialogs

import android.annotation.SuppressLint
import android.content.Context
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.databinding.DialogCommonInputBinding
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.setOnclick
import com.dalrerio.etlibrary.ext.visible
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class DialogCenter(
    context: Context,
    //title
    private val title: String = "",
    private val hint: String = "",
    private val concent: String = "",
    //取消
    private val close: String = "",
    //确定
    private val sure: String = "",
    //单个
    private val oneBtn: String = "",
    //取消
    private val colseBack: () -> Unit,
    private val callBack: () -> Unit
) : CenterPopupView(context) {


    override fun onCreate() {
        super.onCreate()

        // The layout from getImplLayoutId sits as the first child of centerPopupContainer, so the
        // binding is attached to that child.
        val binding = DialogCommonInputBinding.bind(this.centerPopupContainer.getChildAt(0))

        with(binding){
            //title
            if (title.length>0 ){
                dialogTitle.text=title
            }else{
                dialogTitle.gone()
            }
            with(dialogInput){
                gone()
            }
            //text
            with(dialogInputConcent){
                visible()
                text=concent
            }
            // An empty label keeps the button's default text from the layout.
            if (close.isNotEmpty()) btnClose.text=close
            if (sure.isNotEmpty()) btnConfirm.text=sure
            // oneBtn is checked last, so it overrides sure. With sure = "OK" and oneBtn = "Got
            // it", only the confirm button shows, and it reads "Got it".
            if (oneBtn.isNotEmpty()){
                btnClose.gone()
                btnConfirm.text=oneBtn
            }
            btnClose.setOnclick {
                colseBack.invoke()
                dismiss()
            }
            //confirm
            btnConfirm.setOnclick {

                callBack.invoke()
                dismiss()
            }

        }


    }

    /**
     * Tells CenterPopupView which layout to inflate; onCreate then binds to it.
     */
    override fun getImplLayoutId(): Int=R.layout.dialog_common_input

}
