package com.milarex.exchange.data.repositories.socketRepository

import socket.SocketListener

/**
 * Satisfies SocketListener; logMessage returns without output or any other effect.
 */
class SocketLogger : SocketListener {
    override fun logMessage(message: String) {
        // The log line is built but not written anywhere.
        "log = $message"
    }
}
