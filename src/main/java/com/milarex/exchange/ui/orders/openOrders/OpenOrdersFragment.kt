/*
 * Lists the user's open orders by reusing the order-history screen with every request limited to
 * STATUS_OPEN_ORDERS. onHiddenChanged starts a fetch when the fragment becomes visible and stops
 * order updates when it is hidden. Cancelling an order either goes straight to CancelOrderObserver
 * or first shows a confirmation dialog, depending on a flag held by the order repository. A
 * successful cancel ends in markCancelled, which removes the row from the inherited list and
 * adapter.
 */
package com.milarex.exchange.ui.orders.openOrders

import android.os.Bundle
import android.view.View
import com.milarex.exchange.R
import com.milarex.exchange.data.model.OperationType
import com.milarex.exchange.data.model.OrderHistory
import com.milarex.exchange.data.model.OrderStatus
import com.milarex.exchange.ui.orders.orderHistory.OrderHistoryFragment
import com.milarex.exchange.ui.widget.dericoinBottomSheetDialog.DericoinBottomSheetDialog
import com.milarex.exchange.ui.widget.milarexConfirmationDialog.MilarexConfirmationDialog
import app.ui.hideView
import app.ui.makeVisible
import orderhistory.CancelOrderObserver

class OpenOrdersFragment : OrderHistoryFragment() {
    companion object {
        fun newInstance(needTimeFilter: Boolean, dismissCallback: (() -> Unit)?): OpenOrdersFragment {
            val args = Bundle()
            args.putBoolean("needTimeFilter", needTimeFilter)
            val fragment = OpenOrdersFragment()
            if (dismissCallback != null)
                fragment.dismissCallback = dismissCallback
            fragment.arguments = args
            return fragment
        }
    }

    private var dismissCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fallback of true applies only when no arguments were set at all. A bundle from
        // newInstance always holds the key, so it supplies the value passed there.
        needTimeFilter = arguments?.getBoolean("needTimeFilter") ?: true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Showing the fragment again starts a new fetch, so the list is reloaded each time it becomes
     * visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            fetchOrders()
        } else {
            // Stop listening for order updates while hidden
            viewModel.orderUpdates.stop()
            // Observers are removed and the inherited liveData and subscribed fields are reset, so
            // the hidden fragment keeps no live subscription.
            liveData?.removeObservers(viewLifecycleOwner)
            liveData = null
            subscribed = false
        }
    }

    override fun fetchOrders(
        page: Int,
        type: OperationType?,
        pair: String?,
        symbol: String?,
        fromTimestamp: String,
        toTimestamp: String
    ) {
        // The page field is reset only when the first page is requested, so a new query starts
        // from page one. Later pages leave the field as it is. Each call observes a new LiveData
        // with the same ordersObserver.
        if (page == 1)
            this.page = 1
        viewModel.getOrderHistories(fromTimestamp, toTimestamp, null, type?.toString(),
            OrderStatus.STATUS_OPEN_ORDERS, pair, symbol, page)
            .observe(viewLifecycleOwner, ordersObserver)
    }


    fun updateNoDataView() {
        // This only ever shows the empty state. It never hides it again when orders exist.
        if (orders.size < 1) {
            binding.orderHistoryGroupNoData.makeVisible()
            binding.orderHistoryBtnCancelAll.hideView()
        }
    }

    override fun onCancelOrderClick(position: Int, history: OrderHistory) {
        // While the flag is true, the user confirms in a dialog first. The observer then gets 1 as
        // its last argument, against 0 on the direct path below.
        if (viewModel.orderRepository.showConfirmationAgain) {
            MilarexConfirmationDialog(
                title = getString(R.string.cancel_order),
                subtitle = getString(R.string.message_are_you_sure_you_want_to_cancel_order),
                orderHistory = history,
                actionListener = object : MilarexConfirmationDialog.ConfirmationListener {
                    override fun onCancel() {
                    }

                    override fun onConfirm() {
                        viewModel.getOrder(history.id).observe(viewLifecycleOwner, CancelOrderObserver(this@OpenOrdersFragment, history, position,
                            1))
                    }

                },
                showCancelButton = true,
                resultCallback = object : MilarexConfirmationDialog.ResultCallback {
                    override fun onResult(canceled: Boolean) {
                        // Only a true result changes the flag, setting it to false. Later cancel
                        // clicks then skip the dialog and take the else branch.
                        if (canceled)
                            viewModel.orderRepository.showConfirmationAgain = !canceled
                    }
                }
            ).show(childFragmentManager, DericoinBottomSheetDialog::class.java.name)
        } else {
            viewModel.getOrder(history.id)
                .observe(viewLifecycleOwner, CancelOrderObserver(this, history, position, 0))
        }
    }

    /**
     * The order is matched by id, not by identity, so a different OrderHistory instance with the
     * same id still removes the row. If no id matches, nothing changes.
     */
    override fun markCancelled(history: OrderHistory) {
        orders.firstOrNull {
            it.id == history.id
        }?.let {
            // The index is read before removal so the adapter is told the old position of the
            // removed row.
            val index = orders.indexOf(it)
            orders.remove(it)
            orderHistoryAdapter.notifyItemRemoved(index)
        }
    }
}
