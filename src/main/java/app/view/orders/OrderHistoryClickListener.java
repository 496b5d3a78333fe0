/*
 * Forwards a tap on an order-history row to the adapter's action listener, passing the row
 * position and the order captured when this object was built.
 */
package app.view.orders;

import android.view.View;

import com.milarex.exchange.data.model.OrderHistory;
import com.milarex.exchange.ui.orders.orderHistory.OrderHistoryAdapter;

import listeners.OrderHistoryActionListener;

public final class OrderHistoryClickListener implements View.OnClickListener {
    /**
     * Both switch branches make the same call, so the value of kind does not change what a click
     * does.
     */
    public final int kind;
    public final OrderHistoryAdapter adapter;
    /**
     * Position is fixed at construction and passed as is; it is not read again from the adapter at
     * click time.
     */
    public final int position;
    public final OrderHistory item;

    public OrderHistoryClickListener(OrderHistoryAdapter orderHistoryAdapter, int position, OrderHistory orderHistory, int kind) {
        this.kind = kind;
        this.adapter = orderHistoryAdapter;
        this.position = position;
        this.item = orderHistory;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The listener is read on every click, so one set or cleared after binding takes
                // effect; with none set, the tap is ignored.
                OrderHistoryActionListener listener = this.adapter.getListener();
                if (listener != null) {
                    listener.onOrderAction(this.position, this.item);
                }
                return;
            }
            default: {
                OrderHistoryActionListener listener = this.adapter.getListener();
                if (listener != null) {
                    listener.onOrderAction(this.position, this.item);
                }
                return;
            }
        }
    }
}
