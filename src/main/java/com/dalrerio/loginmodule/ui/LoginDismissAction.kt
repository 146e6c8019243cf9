/*
 * No-argument callback that returns LoginActivity to its login tab.
 */
package com.dalrerio.loginmodule.ui

class LoginDismissAction(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        activity.showLoginTab()
    }
}
