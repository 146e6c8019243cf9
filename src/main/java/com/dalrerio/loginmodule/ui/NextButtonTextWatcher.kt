/*
 * TextWatcher for the registration form that enables its next button only while the watched field
 * holds text. An empty or null value disables the button and applies the half-transparent
 * background and text colour, and any text restores the full-colour styling. The before and after
 * callbacks do nothing.
 */
package com.dalrerio.loginmodule.ui

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import app.ui.login.binding.IncludedRegisterBinding
import com.dalrerio.etlibrary.R

class NextButtonTextWatcher(private val binding: IncludedRegisterBinding): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if ( s.isNullOrEmpty()) {
            binding.nextLayout.tvNext.isEnabled = false
            binding.nextLayout.tvNext.setBackgroundResource(R.drawable.r8_80ffcf68_80f1bf52)
            binding.nextLayout.tvNext.setTextColor(Color.parseColor("#807B4800"))
        } else {
            binding.nextLayout.tvNext.isEnabled = true
            binding.nextLayout.tvNext.setBackgroundResource(R.drawable.r8_ffcf68_f1bf52)
            binding.nextLayout.tvNext.setTextColor(Color.parseColor("#7B4800"))
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
