/*
 * Turns a tap on an order-book row into a price callback. The adapter's price listener receives
 * either the row's bid price or its ask price, chosen by the kind given at construction.
 */
package app.view.bidask;

import android.view.View;

import com.milarex.exchange.data.model.BidAsk;
import com.milarex.exchange.ui.coinDetail.orderBook.BidsAsksAdapter;

public final class BidAskClickListener implements View.OnClickListener {
    /**
     * Selects the side: 0 sends the bid price, and any other value sends the ask price.
     */
    public final int kind;
    public final BidsAsksAdapter adapter;
    public final BidAsk item;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Sent in place of a missing price on the chosen side, so the listener always gets a
        // number. A tap is dropped only when the adapter has no listener.
        double fallback = 0.0;
        switch (this.kind) {
            case 0: {
                BidsAsksAdapter.OnPriceClickListener listener = this.adapter.priceClickListener;
                if (listener != null) {
                    Double price = this.item.getBidValue();
                    listener.onPriceClick(price != null ? price.doubleValue() : fallback);
                }
                return;
            }
            default: {
                BidsAsksAdapter.OnPriceClickListener listener = this.adapter.priceClickListener;
                if (listener != null) {
                    Double price = this.item.getAskValue();
                    listener.onPriceClick(price != null ? price.doubleValue() : fallback);
                }
                return;
            }
        }
    }

    public BidAskClickListener(BidsAsksAdapter bidsAsksAdapter, BidAsk bidAsk, int kind) {
        this.kind = kind;
        this.adapter = bidsAsksAdapter;
        this.item = bidAsk;
    }
}
