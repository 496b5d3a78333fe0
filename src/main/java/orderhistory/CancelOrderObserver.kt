/*
 * Observes the cancel request of one order. On success, it marks that order cancelled on the
 * fragment and shows a confirmation message. An error goes to the fragment's showError.
 */
package orderhistory

import androidx.lifecycle.Observer
import com.milarex.exchange.R
import com.milarex.exchange.data.model.OrderHistory
import com.milarex.exchange.ui.orders.orderHistory.OrderHistoryFragment
import resource.Resource

/**
 * Result of cancelling one order. kind is 1 when the cancel came through the confirmation dialog
 * and 0 when it was sent at once; both end the same way.
 */
class CancelOrderObserver(
    private val fragment: OrderHistoryFragment,
    private val history: OrderHistory,
    private val position: Int,
    private val kind: Int
) : Observer<Resource<Void>> {

    override fun onChanged(value: Resource<Void>) {
        // Loading changes nothing, so the screen keeps its current state until a result arrives.
        when (value) {
            is Resource.Success -> {
                // The fragment's own order object is updated in place; the order history is not
                // reloaded here.
                fragment.markCancelled(history)
                fragment.report(fragment.getString(R.string.message_order_canceled_successfully))
            }
            is Resource.Error -> fragment.showError(value)
            is Resource.Loading -> Unit
        }
    }
}
