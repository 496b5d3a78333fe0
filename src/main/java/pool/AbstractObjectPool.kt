/*
 * Gives pools no-op recycle and dispose, so a subclass only has to supply borrow.
 */
package pool

abstract class AbstractObjectPool<T : Any> : ObjectPool<T> {
    override fun recycle(instance: T) {
    }

    override fun dispose() {
    }
}
