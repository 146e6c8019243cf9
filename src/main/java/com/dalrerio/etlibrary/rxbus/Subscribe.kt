package com.dalrerio.etlibrary.rxbus

/**
 * Marks a method of a registered object as the receiver of the RxBus events sent under [code].
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Subscribe(val code: Int)
