package pool

import java.io.Closeable

interface ObjectPool<T : Any> : Closeable {
    /**
     * Borrow an instance from the pool.
     */
    fun borrow(): T

    /**
     * Recycle the [instance] and return it back to the pool.
     * It should never be used after recycling.
     */
    fun recycle(instance: T)

    /**
     * Close the pool and all resources allocated by it.
     * Based on implementation, using this method may or may not be required.
     */
    fun dispose()

    /**
     * Closing the pool disposes it.
     */
    override fun close() {
        // Closing just disposes, so a pool can be used with use {}.
        dispose()
    }
}
