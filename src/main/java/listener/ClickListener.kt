/*
 * Single-method interface, so a lambda can be passed as the listener.
 */
package listener

/**
 * Receives a tap on one item of a list, with the item and its adapter position.
 */
fun interface ClickListener<T> {
    fun onItemClick(item: T, position: Int)
}
