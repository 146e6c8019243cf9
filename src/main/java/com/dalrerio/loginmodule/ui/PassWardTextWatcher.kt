/*
 * TextWatcher for the forget-password layout that ties the next button and the password
 * container's look to whether the watched field is empty. Empty or null text disables the button
 * with half-transparent styling and gives the container its plain background. Any text enables the
 * button with full-colour styling and switches the container to its alternate background.
 */
package com.dalrerio.loginmodule.ui

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import app.ui.login.binding.IncludedForgetPassBinding
import com.dalrerio.etlibrary.R

class PassWardTextWatcher(private val binding: IncludedForgetPassBinding): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if ( s.isNullOrEmpty()) {
            binding.nextLayout.tvNext.isEnabled = false
            binding.nextLayout.tvNext.setBackgroundResource(R.drawable.r8_80ffcf68_80f1bf52)
            binding.nextLayout.tvNext.setTextColor(Color.parseColor("#807B4800"))
            binding.passWardLayout.linPassWard.setBackgroundResource(R.drawable.r8_f8f9fc)
        } else {
            binding.nextLayout.tvNext.isEnabled = true
            binding.nextLayout.tvNext.setBackgroundResource(R.drawable.r8_ffcf68_f1bf52)
            binding.nextLayout.tvNext.setTextColor(Color.parseColor("#7B4800"))
            binding.passWardLayout.linPassWard.setBackgroundResource(R.drawable.r8_fed97e_1b_f8f9fc)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
