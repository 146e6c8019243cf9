/*
 * Delivers int-coded events by reflection. register scans an object's class chain for annotated
 * methods, and send copies the registry and posts one main-thread task per matching method. Each
 * task checks that its target is still registered before invoking.
 */
package com.dalrerio.etlibrary.rxbus

import android.os.Handler
import android.os.Looper
import java.lang.reflect.Method

/**
 * Int-coded event bus: send(code, obj) calls, on the main thread, every @Subscribe(code) method of
 * the registered objects.
 */
class RxBus private constructor() {
    private val subscribers = LinkedHashMap<Any, List<Method>>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Objects without @Subscribe methods are accepted and simply receive nothing. */
    @Synchronized
    fun register(obj: Any) {
        // Includes private and inherited methods up to Object; registering the same object again
        // replaces its stored list.
        subscribers[obj] = generateSequence<Class<*>>(obj.javaClass) { it.superclass }
            .flatMap { it.declaredMethods.asSequence() }
            .filter { it.isAnnotationPresent(Subscribe::class.java) }
            .onEach { it.isAccessible = true }
            .toList()
    }

    @Synchronized
    fun unregister(obj: Any) {
        subscribers.remove(obj)
    }

    fun send(code: Int, obj: Any? = null) {
        // Copied under the lock so iteration and posting happen outside it.
        val targets = synchronized(this) { subscribers.entries.map { it.key to it.value } }
        for ((target, methods) in targets) {
            methods.filter { it.getAnnotation(Subscribe::class.java)!!.code == code }.forEach { method ->
                mainHandler.post {
                    // An object unregistered after send but before this task runs receives
                    // nothing.
                    if (synchronized(this) { subscribers.containsKey(target) }) {
                        // Methods without parameters are called without obj; the others receive
                        // obj, which may be null.
                        if (method.parameterTypes.isEmpty()) method.invoke(target) else method.invoke(target, obj)
                    }
                }
            }
        }
    }

    companion object {
        private val instance = RxBus()

        @JvmStatic
        fun get(): RxBus = instance
    }
}
