/*
 * Shows loading, then requests an email resend to the address typed in the registration email
 * field.
 */
package com.dalrerio.loginmodule.ui

class ResendEmailAction(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        activity.showLoadingDialog()
        activity.commonViewModel.value.emailResend(activity.binding.includedRegister.includedEmail.edtText.text.toString())
    }
}
