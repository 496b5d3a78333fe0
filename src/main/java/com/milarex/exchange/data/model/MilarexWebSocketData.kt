/*
 * Wraps a socket message and its payload string; each is* flag is a substring test on that string,
 * so more than one can be true at once.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class MilarexWebSocketData<T>(
    val payload: String,
    val value: T
) : Serializable {

    /**
     * Returns the text after the last dot, so "btcusdt.depth" gives "depth"; a trailing dot gives
     * an empty string, and a payload with no dot comes back whole.
     */
    fun getLastSegment(): String {
        return if (payload.contains(".")) {
            payload.split(".").run {
                this[this.size - 1]
            }
        } else {
            payload
        }
    }

    val isTicker get() = payload.contains("ticker")
    val isDepth get() = payload.contains("depth")
    val isTrade get() = payload.contains("trade")
    val isOrders get() = payload.contains(".orders")
    val isCancelOrders get() = payload.contains("cancelOrders")
    val isUpdateOrders get() = payload.contains(".updateOrders")
    val isWithdrawal get() = payload.contains(".withdrawal")
    val isDeposit get() = payload.contains(".deposit")
    val isTransfer get() = payload.contains(".transfer")

    /** Channel kind, when the server names one; read by the socket's second dispatch. */
    val channel: String? = null

}
