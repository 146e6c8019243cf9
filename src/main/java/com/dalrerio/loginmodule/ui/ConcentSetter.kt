/*
 * Callback that fills the registration area code field from the chosen item: "Abc (+1)" becomes
 * "+1", and text without "(" is kept whole, minus any ")".
 */
package com.dalrerio.loginmodule.ui

import com.dalrerio.etlibrary.model.DialogCitySexBottomModel

class ConcentSetter(private val activity: LoginActivity) : (DialogCitySexBottomModel) -> Unit {
    override fun invoke(str: DialogCitySexBottomModel) {
        // keep only the text inside the parentheses
        activity.binding.includedRegister.includedAreaCode.edtText.setText(str.concent.substringAfter("(").replace(")", ""))
    }
}
