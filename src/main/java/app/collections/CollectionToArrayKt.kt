/*
 * Copies a collection into an array by walking its iterator rather than trusting its size. If the
 * collection grows or shrinks while being read, the result still holds exactly the elements seen.
 * Both functions start from the reported size, grow the buffer by about half while more elements
 * keep arriving, and trim or mark the end when fewer arrive.
 */
package app.collections

@JvmField
val EMPTY: Array<Any?> = arrayOfNulls<Any>(0)

fun Collection<*>.toArray(): Array<Any?> {
    val size: Int = this.size
    if (size == 0) {
        return EMPTY
    }
    val iterator = iterator()
    // The size may be stale, so an iterator with nothing left still returns the shared EMPTY
    // array.
    if (!iterator.hasNext()) return EMPTY
    var i: Int = 0
    var result: Array<Any?> = arrayOfNulls(size)
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // Grows by half, rounding up: i=10 gives 31>>>1=15. If i*3 overflows, newSize is not
            // larger than i and the cap below is used instead.
            var newSize: Int = ((i * 3) + 1).ushr(1)
            if (newSize <= i) {
                newSize = Int.MAX_VALUE - 2
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // Fewer elements arrived than size promised, so the array is trimmed to the count
            // actually read.
            return result.copyOf(i)
        }
    }
}

fun <T> Collection<*>.toTypedArray(array: Array<T>): Array<T> {

    val size: Int = this.size
    if (size == 0) {
        // An empty collection leaves the caller's array in place and nulls its first slot to mark
        // the end.
        if (array.size > 0) array[0] = null as T
        return array
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (array.size > 0) array[0] = null as T
        return array
    }
    var i: Int = 0
    // A larger array of the same component type is created when the given one is too small
    var result: Array<T> = if (size > array.size) {
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T>
    } else array
    while (true) {
        result[i++] = iterator.next() as T
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            var newSize: Int = ((i * 3) + 1).ushr(1)
            if (newSize <= i) {
                newSize = Int.MAX_VALUE - 2
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
            }
            result = result.copyOf(newSize) as Array<T>
        } else if (!iterator.hasNext()) {
            // When the caller's array was filled in place, the slot after the last element is
            // nulled as an end marker instead of copying.
            if (result !== array) {
                return result.copyOf(i) as Array<T>
            } else {
                array[i] = null as T
                return array
            }
        }
    }
}
