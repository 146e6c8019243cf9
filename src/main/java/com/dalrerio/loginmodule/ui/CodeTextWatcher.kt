/*
 * TextWatcher that enables the code layout's next button only while the watched field holds text.
 * onTextChanged switches the button between enabled full-colour styling and disabled
 * half-transparent styling, and the before and after callbacks do nothing.
 */
package com.dalrerio.loginmodule.ui

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import app.ui.login.binding.IncludedForgetPassBinding
import com.dalrerio.etlibrary.R

class CodeTextWatcher(private val binding: IncludedForgetPassBinding): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if ( s.isNullOrEmpty()) {
            binding.codeLayout.tvNext.isEnabled = false
            binding.codeLayout.tvNext.setBackgroundResource(R.drawable.r8_80ffcf68_80f1bf52)
            // Alpha 80 gives the same brown as the enabled text at roughly half opacity.
            binding.codeLayout.tvNext.setTextColor(Color.parseColor("#807B4800"))
        } else {
            binding.codeLayout.tvNext.isEnabled = true
            binding.codeLayout.tvNext.setBackgroundResource(R.drawable.r8_ffcf68_f1bf52)
            binding.codeLayout.tvNext.setTextColor(Color.parseColor("#7B4800"))
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
