/*
 * A Transport that opens nothing; connect and disconnect only flip isConnected, which outside code
 * can read but not set.
 */
package app.transport

/**
 * The Transport a ConnectionHolder starts with; it only records whether it is connected.
 */
class DefaultTransport : Transport {

    var isConnected = false
        private set

    override fun connect() {
        isConnected = true
    }

    override fun disconnect() {
        isConnected = false
    }
}
