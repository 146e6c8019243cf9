/*
 * Callback that puts the chosen item's concent text into the registration form's sex field.
 */
package com.dalrerio.loginmodule.ui

import com.dalrerio.etlibrary.model.DialogCitySexBottomModel

class CitySexSetter(private val activity: LoginActivity) : (DialogCitySexBottomModel) -> Unit {
    override fun invoke(str: DialogCitySexBottomModel) {
        activity.binding.includedRegister.includedSex.edtText.setText(str.concent)
    }
}
