/*
 * When the dialog is confirmed, cancels all orders through the fragment's view model and watches
 * the result with an OrderHistoryObserver in mode 2. Cancelling the dialog does nothing.
 */
package app.view.orders

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milarex.exchange.ui.orders.orderHistory.OrderHistoryFragment
import com.milarex.exchange.ui.widget.milarexConfirmationDialog.MilarexConfirmationDialog

class OrderHistoryDialogListener(private val fragment: OrderHistoryFragment)
    : MilarexConfirmationDialog.ConfirmationListener {
    override fun onConfirm() {
        val viewModel = fragment.viewModel
        // The flow is collected on the view model's scope context, and observing through
        // viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        viewModel.orderRepository.cancelAllOrders()
            .asLiveData(viewModel.viewModelScope.coroutineContext).observe(
                fragment.viewLifecycleOwner,
                OrderHistoryObserver(fragment, 2)
            )
    }

    override fun onCancel() {
    }
}
