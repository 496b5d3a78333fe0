package com.milarex.exchange.data.model

/**
 * Side of an order, as stored in OrderHistory.side.
 */
enum class OperationType {
    BUY,
    SELL,
    BUY_AND_SELL
}
