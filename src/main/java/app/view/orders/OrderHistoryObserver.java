/*
 * Reacts to LiveData emissions for an order-history screen, with kind choosing one of three
 * handlers. Kind 0 takes a paged load result and keeps the fragment's orders list, adapter
 * notifications, spinner, empty-state group and cancel-all button in step. Kind 1 applies one
 * streamed order event to that same list in place. Any other kind handles a bulk cancellation
 * result by clearing the list and fetching page 1 again. Every change to the shared list is
 * followed by an adapter notification, and an OrdersFragment parent is told through
 * onOrdersUpdated.
 */
package app.view.orders;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.milarex.exchange.R;
import com.milarex.exchange.data.model.OperationType;
import com.milarex.exchange.data.model.OrderHistory;
import com.milarex.exchange.databinding.FragmentOrderHistoryBinding;
import com.milarex.exchange.ui.coinDetail.detail.SymbolDetailFragment;
import com.milarex.exchange.ui.orders.OrdersFragment;
import com.milarex.exchange.ui.orders.openOrders.OpenOrdersFragment;
import com.milarex.exchange.ui.orders.orderHistory.OrderHistoryFragment;

import java.util.Collection;
import java.util.List;

import resource.Resource;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.ui.ViewHelpersKt;

public final class OrderHistoryObserver implements Observer {
    /**
     * 0 handles paged load results, 1 handles single order events, and anything else handles the
     * bulk cancel result. The observed value is cast to the type that branch expects, so each
     * instance must observe matching data.
     */
    public final int kind;
    public final OrderHistoryFragment fragment;

    public OrderHistoryObserver(OrderHistoryFragment orderHistoryFragment, int kind) {
        this.kind = kind;
        this.fragment = orderHistoryFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                OrderHistoryFragment fragment = this.fragment;
                Resource resource = (Resource) obj;
                // The spinner replaces the list only when nothing is shown yet; during a later
                // page load the existing rows stay visible.
                if (resource instanceof Resource.Loading) {
                    if (fragment.getOrders().size() < 1) {
                        View recyclerView = fragment.getRecyclerView();
                        if (recyclerView != null) {
                            recyclerView.setVisibility(View.GONE);
                        }
                        ProgressBar loading = ((FragmentOrderHistoryBinding) fragment.getBinding()).orderHistoryPbLoading;
                        ViewHelpersKt.makeVisible(loading);
                    }
                    fragment.setLoading(true);
                } else if (resource instanceof Resource.Success) {
                    if (!fragment.getDataLoaded()) {
                        fragment.setDataLoaded(true);
                    }
                    fragment.setLoading(false);
                    RecyclerView recyclerView = fragment.getRecyclerView();
                    if (recyclerView != null) {
                        ViewHelpersKt.makeVisible(recyclerView);
                    }
                    View loading = ((FragmentOrderHistoryBinding) fragment.getBinding()).orderHistoryPbLoading;
                    loading.setVisibility(View.GONE);
                    fragment.onLoadSuccess();
                    Resource.Success success = (Resource.Success) resource;
                    List items = (List) success.data;
                    Unit unit;
                    if (items != null) {
                        // hasMore is true only for more than one item: a page of 1 order or of 0
                        // orders both give false.
                        fragment.setHasMore(items.size() > 1);
                        // Only screens using the time filter stop the pull-to-refresh spinner
                        // here.
                        if (fragment.getNeedTimeFilter()) {
                            SwipeRefreshLayout swipeRefreshLayout = fragment.getSwipeRefreshLayout();
                            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        }
                        // The cancel-all button appears only on the open-orders subclass, and only
                        // once a page with at least one order arrives.
                        if (!items.isEmpty() && fragment instanceof OpenOrdersFragment) {
                            View cancelAll = ((FragmentOrderHistoryBinding) fragment.getBinding()).orderHistoryBtnCancelAll;
                            if (cancelAll.getVisibility() != View.VISIBLE) {
                                MaterialButton cancelAllButton = ((FragmentOrderHistoryBinding) fragment.getBinding()).orderHistoryBtnCancelAll;
                                ViewHelpersKt.makeVisible(cancelAllButton);
                            }
                        }
                        // Append path: taken when the filter is unchanged and this is either a
                        // later page or a first fill of an empty list. A page-1 result while rows
                        // are shown, or any result after a filter change, goes to the replace path
                        // instead.
                        if (!fragment.getFilterChanged() && (fragment.getPage() != 1 || fragment.getOrders().size() < 1)) {
                            if (fragment.getOrders().size() < 1) {
                                // First fill: rows go into the shared list, the adapter is told of
                                // the range from 0 to the new size, and it is handed that same
                                // list.
                                fragment.getOrders().addAll(items);
                                RecyclerView.Adapter adapter = fragment.getOrderHistoryAdapter();
                                int size = fragment.getOrders().size();
                                adapter.notifyItemRangeInserted(0, size);
                                fragment.getOrderHistoryAdapter().submitList(fragment.getOrders());
                            } else {
                                // The old size must be read before addAll so the inserted range
                                // starts after the existing rows. For example, 20 shown plus 10
                                // new gives notifyItemRangeInserted(20, 10).
                                int size = fragment.getOrders().size();
                                fragment.getOrders().addAll(items);
                                RecyclerView.Adapter adapter = fragment.getOrderHistoryAdapter();
                                int added = ((List) success.data).size();
                                adapter.notifyItemRangeInserted(size, added);
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.stringPlus("forceUpdate || (currentPage == 1 && orderHistories.size >= 1) ",
                                    ((List) success.data).size());
                            // Replace path: the list is emptied and refilled from this result, and
                            // the adapter is refreshed as a whole. filterChanged is reset so that
                            // the next page appends.
                            fragment.getOrders().clear();
                            fragment.getOrders().addAll((Collection) success.data);
                            fragment.getOrderHistoryAdapter().submitList(fragment.getOrders());
                            String.valueOf(fragment.getOrders().size());
                            fragment.getOrderHistoryAdapter().notifyDataSetChanged();
                            fragment.getOrderHistoryAdapter().getItemCount();
                            fragment.setFilterChanged(false);
                        }
                        // The empty state is hidden if either this page or the accumulated list
                        // has any order; the list check keeps it hidden when a later page comes
                        // back empty.
                        if (!items.isEmpty() || fragment.getOrders().size() >= 1) {
                            Group noData = ((FragmentOrderHistoryBinding) fragment.getBinding()).orderHistoryGroupNoData;
                            noData.setVisibility(View.GONE);
                            unit = Unit.INSTANCE;
                        } else {
                            Group noData = ((FragmentOrderHistoryBinding) fragment.getBinding()).orderHistoryGroupNoData;
                            ViewHelpersKt.makeVisible(noData);
                            View cancelAll = ((FragmentOrderHistoryBinding) fragment.getBinding()).orderHistoryBtnCancelAll;
                            cancelAll.setVisibility(View.GONE);
                            // Only a SymbolDetailFragment parent is told there are no orders.
                            // Otherwise unit stays null, so the reset below also runs.
                            Fragment parentFragment = fragment.getParentFragment();
                            SymbolDetailFragment symbolDetailFragment;
                            if (parentFragment instanceof SymbolDetailFragment) {
                                symbolDetailFragment = (SymbolDetailFragment) parentFragment;
                            } else {
                                symbolDetailFragment = null;
                            }
                            if (symbolDetailFragment != null) {
                                symbolDetailFragment.onNoOrders();
                                unit = Unit.INSTANCE;
                            } else {
                                unit = null;
                            }
                        }
                    } else {
                        unit = null;
                    }
                    // unit is null when the data was null, or when both the result and the list
                    // were empty with no SymbolDetailFragment parent. The size is taken before
                    // clear so the removal notification covers every row that was shown.
                    if (unit == null) {
                        int size = fragment.getOrders().size();
                        fragment.getOrders().clear();
                        RecyclerView.Adapter adapter = fragment.getOrderHistoryAdapter();
                        adapter.notifyItemRangeRemoved(0, size);
                        View cancelAll = ((FragmentOrderHistoryBinding) fragment.getBinding()).orderHistoryBtnCancelAll;
                        cancelAll.setVisibility(View.GONE);
                        Group noData = ((FragmentOrderHistoryBinding) fragment.getBinding()).orderHistoryGroupNoData;
                        ViewHelpersKt.makeVisible(noData);
                    }
                    // Runs after every success, whichever path was taken, so an OrdersFragment
                    // parent can refresh itself.
                    Fragment parentFragment = fragment.getParentFragment();
                    OrdersFragment ordersFragment = null;
                    if (parentFragment instanceof OrdersFragment) {
                        ordersFragment = (OrdersFragment) parentFragment;
                    }
                    if (ordersFragment != null) {
                        ordersFragment.onOrdersUpdated();
                    }
                } else if (resource instanceof Resource.Error) {
                    // On error, the spinner is hidden and the list is shown again, so rows loaded
                    // earlier stay visible alongside the error.
                    if (fragment.getDataLoaded()) {
                        fragment.setDataLoaded(false);
                    }
                    fragment.setLoading(false);
                    fragment.showError((Resource.Error) resource);
                    RecyclerView recyclerView = fragment.getRecyclerView();
                    if (recyclerView != null) {
                        ViewHelpersKt.makeVisible(recyclerView);
                    }
                    View loading = ((FragmentOrderHistoryBinding) fragment.getBinding()).orderHistoryPbLoading;
                    loading.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                OrderHistoryFragment fragment = this.fragment;
                OrderHistory order = (OrderHistory) obj;
                // 0: handled by the fragment, 1: merged into the matching order, 3: inserted at the top
                int eventType = order.getType();
                // Types other than 0, 1 and 3 pass through with no effect.
                if (eventType != 0) {
                    if (eventType == 1) {
                        OrderHistory existing = null;
                        // The first order with a matching id is used; any later entry with the
                        // same id is left alone.
                        for (OrderHistory candidate : fragment.getOrders()) {
                            if (candidate.getId() == order.getId()) {
                                existing = candidate;
                                break;
                            }
                        }
                        if (existing != null) {
                            // The incoming executedQty is added as an increment to the stored
                            // quantity, not taken as a new total.
                            double filled = existing.getExecutedQty();
                            existing.setExecutedQty(order.getExecutedQty() + filled);
                        }
                        // An event for an order not in the list is dropped.
                        if (existing == null) {
                            return;
                        }
                        existing.setStatus(order.getStatus());
                        double fallback = 0.0;
                        // If the summed executed quantity passes the amount, the side flips and
                        // only the excess remains as executed. For example, amount 5, stored 3 and
                        // event 4 give 7, so BUY becomes SELL and executedQty becomes 2.
                        if ((existing == null ? 0.0 : existing.getExecutedQty()) > (existing == null ? 0.0 : existing.getAmount())) {
                            OperationType current = existing != null ? existing.getSide() : null;
                            OperationType buy = OperationType.BUY;
                            if (current == buy) {
                                existing.setSide(OperationType.SELL);
                            } else if (existing != null) {
                                existing.setSide(buy);
                            }
                            if (existing != null) {
                                existing.setExecutedQty(existing.getExecutedQty() - existing.getAmount());
                            }
                            fragment.getOrderHistoryAdapter().notifyItemChanged(CollectionsKt.indexOf(fragment.getOrders(), existing));
                            return;
                        }
                        if ((existing == null ? 0.0 : existing.getExecutedQty()) == (existing != null ? existing.getAmount() : fallback)) {
                            // An exactly filled order leaves the list. Its index is taken before
                            // removal because it can no longer be found afterwards.
                            int index = CollectionsKt.indexOf(fragment.getOrders(), existing);
                            fragment.getOrders().remove(existing);
                            fragment.getOrderHistoryAdapter().notifyItemRemoved(index);
                            return;
                        }
                        // A partially filled order is redrawn in place with its new status and
                        // quantity.
                        fragment.getOrderHistoryAdapter().notifyItemChanged(CollectionsKt.indexOf(fragment.getOrders(), existing));
                        return;
                    }
                    if (eventType == 3) {
                        // A new order hides the empty state, notifies the parent, and is inserted
                        // at the top, so the newest appears first.
                        View noData = ((FragmentOrderHistoryBinding) fragment.getBinding()).orderHistoryGroupNoData;
                        if (noData.getVisibility() == View.VISIBLE) {
                            Group noDataGroup = ((FragmentOrderHistoryBinding) fragment.getBinding()).orderHistoryGroupNoData;
                            noDataGroup.setVisibility(View.GONE);
                        }
                        Fragment parentFragment = fragment.getParentFragment();
                        OrdersFragment ordersFragment = null;
                        if (parentFragment instanceof OrdersFragment) {
                            ordersFragment = (OrdersFragment) parentFragment;
                        }
                        if (ordersFragment != null) {
                            ordersFragment.onOrdersUpdated();
                        }
                        fragment.getOrders().add(0, order);
                        fragment.getOrderHistoryAdapter().notifyItemInserted(0);
                    }
                } else {
                    fragment.applyOrderUpdate(order);
                }
                return;
            }
            default: {
                OrderHistoryFragment fragment = this.fragment;
                Resource resource = (Resource) obj;
                // The Loading emission is ignored; only a final result acts.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(resource, Resource.Loading.INSTANCE)) {
                    if (resource instanceof Resource.Success) {
                        // Paging restarts at 1, and the list is cleared with a removal
                        // notification sized before the clear. A confirmation is then shown and
                        // page 1 is fetched again.
                        fragment.setPage(1);
                        int size = fragment.getOrders().size();
                        fragment.getOrders().clear();
                        fragment.getOrderHistoryAdapter().notifyItemRangeRemoved(0, size);
                        String message = fragment.getString(R.string.message_order_canceled_successfully);
                        fragment.report(message, 0);
                        fragment.fetchOrders(1);
                    } else if (resource instanceof Resource.Error) {
                        fragment.showError((Resource.Error) resource);
                    }
                }
                return;
            }
        }
    }
}
