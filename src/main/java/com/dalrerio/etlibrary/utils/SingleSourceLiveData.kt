/*
 * Mirrors one swappable source LiveData: while it has active observers it listens to the current
 * source and copies each value into itself. A repeat of the same non-null reference is skipped,
 * except that Int values are set again. Each setValue raises a pending flag, and each observer
 * registered through observe forwards a non-null value only if it clears that flag first, so one
 * update reaches at most one observer. setSource detaches the listener from the old source before
 * taking the new one.
 */
package com.dalrerio.etlibrary.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleSourceLiveData<T> : MutableLiveData<T?>() {
    private var lastData: T? = null
    private var lastSource: LiveData<out T?>? = null
    private val mPending = AtomicBoolean(false)

    private val observer = Observer { value: T? ->
        if (value != null && value === lastData) {
            // Integer values are re-emitted even when unchanged
            if(value is Int) {
                setValue(value)
            }
            return@Observer
        }
        lastData = value
        setValue(value)
    }

    private fun isPrimitive(t: T): Boolean {
        try {
            val primitiveType = t!!::class.java.getField("TYPE")[null] as Class<*>
            return primitiveType.isPrimitive
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return false
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        super.observe(owner, Observer { value: T? ->
            if (mPending.compareAndSet(true, false) && value != null) {
                observer.onChanged(value as T?)
            }
        })
    }

    override fun onActive() {
        super.onActive()
        if (lastSource != null) lastSource!!.observeForever(observer)
    }

    override fun onInactive() {
        super.onInactive()
        lastSource?.removeObserver(observer)
    }

    fun setSource(source: LiveData<out T?>) {
        if (lastSource === source) return
        if (lastSource != null) {
            lastSource!!.removeObserver(observer)
        }
        lastSource = source
        // Subscribes now only if someone is already observing; otherwise onActive attaches the
        // listener later.
        if (hasActiveObservers()) {
            lastSource?.observeForever(observer)
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        mPending.set(true)
        super.setValue(value)
    }
}
