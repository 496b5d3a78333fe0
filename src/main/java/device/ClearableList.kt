/*
 * Extends a mutable list with a flush operation whose effect implementations define.
 */
package device

interface ClearableList<T> : MutableList<T> {
    fun flush()
}
