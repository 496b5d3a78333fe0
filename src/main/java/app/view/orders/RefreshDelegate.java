/*
 * Lets one object act both as a pull-to-refresh listener for one of three screens and as a
 * read-only Kotlin property delegate. The constructor overload sets kind from the argument's type,
 * and onRefresh uses kind to pick which screen to reload. getValue returns the stored value
 * unchanged for every kind.
 */
package app.view.orders;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milarex.exchange.ui.orders.orderHistory.OrderHistoryFragment;
import com.milarex.exchange.ui.wallets.WalletsFragment;
import com.milarex.exchange.ui.wallets.history.withdrawals.WalletWithdrawalsHistoryFragment;

import java.util.ArrayList;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class RefreshDelegate implements SwipeRefreshLayout.OnRefreshListener, ReadOnlyProperty<Object, Object> {
    /**
     * 0 is order history, 1 is wallets, 2 is withdrawals history, and 3 comes from the Object
     * constructor.
     */
    public final int kind;
    public final Object value;

    @Override
    public Object getValue(Object thisRef, KProperty<?> property) {
        return this.value;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        switch (this.kind) {
            case 0: {
                OrderHistoryFragment fragment = (OrderHistoryFragment) this.value;
                fragment.fetchOrders();
                return;
            }
            case 1: {
                WalletsFragment fragment = (WalletsFragment) this.value;
                fragment.reloadWallets();
                return;
            }
            default: {
                // Reset paging state and load the withdrawals again
                WalletWithdrawalsHistoryFragment fragment = (WalletWithdrawalsHistoryFragment) this.value;
                // Paging counters and the list are reset before loadHistory, so the reload starts
                // at page 1 with an empty list instead of adding to old data.
                fragment.setCurrentPage(1);
                fragment.setTotalPages(0);
                fragment.setPageSize(0);
                fragment.setTotalCount(0);
                fragment.setWalletHistories(new ArrayList<>());
                fragment.loadHistory();
                return;
            }
        }
    }

    public RefreshDelegate(OrderHistoryFragment value) {
        this.kind = 0;
        this.value = value;
    }

    public RefreshDelegate(WalletsFragment value) {
        this.kind = 1;
        this.value = value;
    }

    public RefreshDelegate(WalletWithdrawalsHistoryFragment value) {
        this.kind = 2;
        this.value = value;
    }

    /**
     * Overload resolution picks this constructor only when the argument's static type is none of
     * the three fragment types; kind 3 then reaches the default branch of onRefresh.
     */
    public RefreshDelegate(Object value) {
        this.kind = 3;
        this.value = value;
    }
}
