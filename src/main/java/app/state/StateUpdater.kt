/*
 * Contract for replacing a held state of type T with a transform function.
 */
package app.state

interface StateUpdater<T> {
    fun update(transform: (T) -> T)
}
