/*
 * Order-status filters, each carrying one or more numeric codes.
 */
package com.milarex.exchange.data.model

/**
 * An order-status filter and the status codes it stands for: open orders are 1 and 2 (still
 * cancellable), and 4 is an order the user cancelled.
 */
enum class OrderStatus(private vararg val codes: Int) {
    /**
     * This entry has two codes, so int gives 1 and toArray gives [1, 2]; an entry with one code
     * gives that same code from both.
     */
    STATUS_OPEN_ORDERS(1, 2),
    STATUS_CANCELLED_BY_USER(4);

    /**
     * The first code, the one an order takes when it gets this status.
     */
    val int: Int
        get() = codes[0]

    /**
     * Every code of the filter, sent as repeated status query values.
     */
    fun toArray(): List<Int> = codes.toList()
}
