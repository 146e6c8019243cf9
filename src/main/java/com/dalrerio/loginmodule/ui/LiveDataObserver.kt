/*
 * Adapts a plain function to a LiveData Observer, forwarding each emitted value unchanged.
 */
package com.dalrerio.loginmodule.ui

import androidx.lifecycle.Observer

class LiveDataObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
