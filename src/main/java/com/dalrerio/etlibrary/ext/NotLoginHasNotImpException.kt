/*
 * Thrown by checkIsLogin when a forced login jump gets no launcher.
 */
package com.dalrerio.etlibrary.ext

internal class NotLoginHasNotImpException(override val message: String = ""):Throwable() {
}
