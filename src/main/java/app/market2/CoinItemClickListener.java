/*
 * Routes a row click from one of four list adapters to that adapter's item callback, carrying the
 * row's bound item and position. The constructor used fixes type, and onClick switches on it to
 * cast adapter and item back to their real classes, so one instance is built per row when binding.
 * For the chart-interval adapter it also moves the selection before calling back.
 */
package app.market2;

import android.view.View;

import com.milarex.exchange.data.model.Asset;
import com.milarex.exchange.data.model.RollingPrice;
import com.milarex.exchange.ui.search.searchCoinInAllMarkets.PopularCoinsAdapter;
import com.milarex.exchange.ui.search.searchCoinInAllMarkets.SearchCoinInAllMarketsAdapter;
import com.milarex.exchange.ui.selectCoin.SearchCoinAdapter;
import com.milarex.exchange.ui.wallets.walletCoinDetail.WalletChartIntervalsAdapter;

import kotlin.Pair;

import listener.ClickListener;

public final class CoinItemClickListener implements View.OnClickListener {
    // Selects which adapter (and item type) this listener serves.
    public final int type;
    /**
     * Held as Object because four adapter classes share this listener; onClick casts it according
     * to type, so an adapter that does not match type would throw ClassCastException.
     */
    public final Object adapter;
    /**
     * Row payload: a Pair for types 0 and 1, an Asset for type 2, and an interval label String for
     * type 3.
     */
    public final Object item;
    /**
     * May be null; onClick then reports position 0.
     */
    public final Integer position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.type;
        // Stays 0 when the position is null, so that is the index the callbacks receive in that
        // case.
        int index = 0;
        switch (kind) {
            case 0:
                PopularCoinsAdapter popularCoinsAdapter = (PopularCoinsAdapter) this.adapter;
                Pair pair = (Pair) this.item;
                Integer num = this.position;
                ClickListener<Pair<String, RollingPrice>> clickListener = popularCoinsAdapter.onItemClick;
                // With no callback registered on the adapter, the click is dropped.
                if (clickListener != null) {
                    if (num != null) {
                        index = num.intValue();
                    }
                    clickListener.onItemClick(pair, index);
                    return;
                }
                return;
            case 1:
                SearchCoinInAllMarketsAdapter searchCoinInAllMarketsAdapter = (SearchCoinInAllMarketsAdapter) this.adapter;
                Pair pair2 = (Pair) this.item;
                Integer num2 = this.position;
                ClickListener<Pair<String, RollingPrice>> clickListener2 = searchCoinInAllMarketsAdapter.onItemClick;
                if (clickListener2 != null) {
                    if (num2 != null) {
                        index = num2.intValue();
                    }
                    clickListener2.onItemClick(pair2, index);
                    return;
                }
                return;
            case 2:
                SearchCoinAdapter searchCoinAdapter = (SearchCoinAdapter) this.adapter;
                Asset asset = (Asset) this.item;
                Integer num3 = this.position;
                ClickListener<Asset> clickListener3 = searchCoinAdapter.onItemClick;
                if (clickListener3 != null) {
                    if (num3 != null) {
                        index = num3.intValue();
                    }
                    clickListener3.onItemClick(asset, index);
                    return;
                }
                return;
            // Type 3, and any other value, lands here; only the WalletChartIntervalsAdapter
            // constructor sets 3.
            default:
                WalletChartIntervalsAdapter walletChartIntervalsAdapter = (WalletChartIntervalsAdapter) this.adapter;
                Integer num4 = this.position;
                String str = (String) this.item;
                // The old selection is read before it is overwritten so that its row can be
                // redrawn too.
                int previousIndex = walletChartIntervalsAdapter.selectedIndex;
                if (num4 == null) {
                    index = 0;
                } else {
                    index = num4.intValue();
                }
                walletChartIntervalsAdapter.selectedIndex = index;
                // Both rows are notified: the new one to draw as selected, the previous one to
                // clear. Example: selectedIndex 1 and a click on position 4 sets it to 4 and
                // rebinds rows 4 and 1. Clicking the already selected row notifies that row twice.
                walletChartIntervalsAdapter.notifyItemChanged(index);
                walletChartIntervalsAdapter.notifyItemChanged(previousIndex);
                ClickListener<String> clickListener4 = walletChartIntervalsAdapter.listener;
                if (clickListener4 != null) {
                    if (num4 != null) {
                        index = num4.intValue();
                    }
                    // The selection is updated even when no listener is set; only the callback is
                    // skipped.
                    clickListener4.onItemClick(str, index);
                    return;
                }
                return;
        }
    }

    /**
     * Type 0: popular coin row whose item is a symbol-to-RollingPrice Pair.
     */
    public CoinItemClickListener(PopularCoinsAdapter popularCoinsAdapter, Pair pair, Integer num) {
        this.type = 0;
        this.adapter = popularCoinsAdapter;
        this.item = pair;
        this.position = num;
    }

    /**
     * Type 3: chart interval row; the argument order puts the position before the label.
     */
    public CoinItemClickListener(WalletChartIntervalsAdapter walletChartIntervalsAdapter, Integer num, String str) {
        this.type = 3;
        this.adapter = walletChartIntervalsAdapter;
        this.position = num;
        this.item = str;
    }

    /**
     * Type 1: row of the search result list of SearchCoinInAllMarketsAdapter.
     */
    public CoinItemClickListener(SearchCoinInAllMarketsAdapter searchCoinInAllMarketsAdapter, Pair pair, Integer num) {
        this.type = 1;
        this.adapter = searchCoinInAllMarketsAdapter;
        this.item = pair;
        this.position = num;
    }

    /**
     * Type 2: Asset row of SearchCoinAdapter.
     */
    public CoinItemClickListener(SearchCoinAdapter searchCoinAdapter, Asset asset, Integer num) {
        this.type = 2;
        this.adapter = searchCoinAdapter;
        this.item = asset;
        this.position = num;
    }
}
