package com.milarex.exchange.data.repositories.socketRepository

import io.ktor.client.plugins.logging.Logger

/**
 * Satisfies SocketListener; logMessage returns without output or any other effect.
 */
class SocketLogger : Logger {
    override fun log(message: String) {
        // The log line is built but not written anywhere.
        "log = $message"
    }
}
