/*
 * A fixed-size stack of objects: release pushes onto the top, acquire pops from it, and count
 * marks the next free slot. Both modes take and put at the same end. Mode 0 skips the duplicate
 * check that every other mode makes on release.
 */
package pool

open class ByteCache(aMaxPoolSize: Int, val mode: Int) {
    var count: Int = 0

    val items: Array<Any?>

    init {
        // A size of zero or less is rejected before the array is created.
        if (aMaxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls(aMaxPoolSize)
    }

    open fun acquire(): Any? {
        fun fifo(): Any? {
            return if (count > 0) {
                --count
                val result = items[count]
                items[count] = null
                result
            } else null
        }
        fun lifo(): Any? {
            return if (count > 0) {
                val instance = items[count - 1]
                items[count - 1] = null
                --count
                instance
            } else null
        }
        return when (mode) {
            0 -> fifo()
            else -> lifo()
        }
    }

    open fun release(instance: Any?): Boolean {
        fun fifo(): Boolean {
            // When the cache is full, release returns false and the instance is not stored.
            return if (count < items.size) {
                items[count] = instance
                ++count
                true
            } else false
        }
        fun lifo(): Boolean {
            for (i in 0 until count) {
                // The check compares identity, so an equal but distinct object can still be added.
                if (items[i] === instance) {
                    throw IllegalStateException("Already in the pool!")
                }
            }
            return if (count < items.size) {
                items[count] = instance
                ++count
                true
            } else false
        }
        return when (mode) {
            0 -> fifo()
            else -> lifo()
        }
    }
}
