/*
 * A fixed-capacity LIFO stack of reusable objects: release pushes onto the array, and acquire pops
 * the most recently released one, or returns null when the pool is empty.
 */
package app.pool

open class ObjectPool(maxSize: Int) : Pool {

    private val items: Array<Any?>
    private var size = 0

    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }

        items = arrayOfNulls(maxSize)
    }

    override fun acquire(): Any? {
        return if (size > 0) {
            val index = --size
            val item = items[index]
            items[index] = null

            item
        } else {
            null
        }

    }

    /**
     * Rejects an instance already held, found by a linear identity scan; returns false and keeps
     * nothing when all maxSize slots are full.
     */
    override fun release(instance: Any): Boolean {
        if (isInPool(instance)) {
            throw IllegalStateException("Already in the pool!")
        }

        if (size < items.size) {
            items[size++] = instance
            return true

        }

        return false
    }


    fun isInPool(instance: Any?): Boolean {
        for (i in 0 until size) {
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }
}
