/*
 * Routes a tap on an order-book row to the adapter's listener. With action 0 it sends the row
 * order's price and the adapter's price scale; with any other action it sends the order's amount
 * and the amount scale.
 */
package app.trade;

import android.view.View;

import com.milarex.exchange.data.model.MilarexMarketOrder;
import com.milarex.exchange.ui.trade.profetional.BidAskAdapter;

public final class BidAskClickListener implements View.OnClickListener {
    // 0 passes the order's price to the listener, anything else its amount
    public final int action;
    public final BidAskAdapter adapter;
    public final MilarexMarketOrder item;

    /**
     * The adapter's listener is read at tap time, not at construction, so a listener set or
     * cleared later still applies. A null listener makes the tap do nothing.
     */
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                BidAskAdapter.BidAskListener listener = this.adapter.getListener();
                if (listener != null) {
                    listener.onPriceClick(this.item.getPrice(), this.adapter.getPriceScale());
                }
                return;
            }
            default: {
                BidAskAdapter.BidAskListener listener = this.adapter.getListener();
                if (listener != null) {
                    listener.onAmountClick(this.item.getAmount(), this.adapter.getAmountScale());
                }
                return;
            }
        }
    }

    public BidAskClickListener(BidAskAdapter bidAskAdapter, MilarexMarketOrder milarexMarketOrder, int i) {
        this.action = i;
        this.adapter = bidAskAdapter;
        this.item = milarexMarketOrder;
    }
}
