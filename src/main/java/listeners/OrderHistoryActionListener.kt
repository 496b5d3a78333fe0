/*
 * Only onOrderAction must be implemented. The cancel and stop callbacks default to doing nothing.
 */
package listeners

import com.milarex.exchange.data.model.OrderHistory

/**
 * Taps on an order row: the row itself, its cancel chip and its stop chip.
 */
interface OrderHistoryActionListener {
    fun onOrderAction(position: Int, history: OrderHistory)

    fun onCancelOrderClick(position: Int, history: OrderHistory) {}

    fun onStopOrderClick(position: Int, history: OrderHistory) {}
}
