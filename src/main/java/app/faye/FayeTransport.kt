/*
 * Transport that reports connection state, registers listeners and sends Faye messages.
 */
package app.faye

interface FayeTransport {
    val isConnected : Boolean
    fun addListener(listener: FayeListener)
    fun send(message: FayeMessage)
}
