/*
 * Hands out objects through acquire, which may return null, and takes them back through release.
 */
package app.pool

interface Pool {
    fun acquire(): Any?

    fun release(instance: Any): Boolean
}
