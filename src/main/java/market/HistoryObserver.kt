/*
 * One observer class for the withdrawal history fragment's three LiveData sources, chosen by kind.
 * It keeps the fragment's paging state (currentPage, isLoading, hasMorePages, walletId) in step
 * with its walletHistories list. It always submits a copy of that list to the adapter. kind 1
 * resets to page 1 and reloads when the wallet id changes, kind 0 then replaces or extends the
 * list, and kind 2 puts live events at the top.
 */
package market

import androidx.lifecycle.Observer
import app.ui.hideView
import com.milarex.exchange.data.model.User
import com.milarex.exchange.data.model.WalletHistory
import com.milarex.exchange.ui.wallets.history.withdrawals.WalletWithdrawalsHistoryFragment
import resource.Resource

/**
 * The wallet history list's results. kind 0 takes a page of history, kind 1 the wallet whose
 * history is listed (its owner's id), and kind 2 one live event to put on top of the list.
 */
class HistoryObserver(
    private val fragment: WalletWithdrawalsHistoryFragment,
    private val kind: Int
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> when (val result = value as Resource<List<WalletHistory>?>) {
                is Resource.Loading -> fragment.isLoading = true
                is Resource.Success -> {
                    fragment.isLoading = false
                    fragment.isRefreshing = false
                    fragment.binding.swipeRefresh.isRefreshing = false
                    val items = result.data.orEmpty()
                    // Page 1 replaces the list, on the first load or a refresh; later pages are
                    // appended.
                    if (fragment.currentPage == 1) fragment.walletHistories.clear()
                    fragment.walletHistories.addAll(items)
                    // A non-empty page keeps hasMorePages true, so the end of the list is found
                    // only by one more request that returns nothing.
                    fragment.hasMorePages = items.isNotEmpty()
                    // A new ArrayList is submitted because ListAdapter ignores a list that is the
                    // same instance as the current one, and the diff needs a snapshot that later
                    // mutation won't change.
                    fragment.walletDepositsHistoryAdapter.submitList(ArrayList(fragment.walletHistories))
                    if (fragment.walletHistories.isEmpty()) fragment.showNoData()
                    else fragment.binding.groupNoData.hideView()
                }
                is Resource.Error -> {
                    fragment.isLoading = false
                    fragment.binding.swipeRefresh.isRefreshing = false
                    fragment.showError(result)
                }
            }
            1 -> {
                val owner = (value as? Resource.Success<*>)?.data
                // The owner may arrive as a User or as a plain number; a Success carrying 42 gives
                // id 42L.
                val id = when (owner) {
                    is User -> owner.id
                    is Number -> owner.toLong()
                    else -> null
                }
                // Only a changed id reloads, so repeated emissions for the same wallet don't
                // restart paging.
                if (id != null && id != fragment.walletId) {
                    fragment.walletId = id
                    fragment.currentPage = 1
                    fragment.loadHistory()
                }
            }
            else -> {
                val history = value as WalletHistory? ?: return
                // An event with no type, or whose type equals fragment.type's string form, is
                // added; other events are ignored.
                if (history.type == null || history.type == fragment.type.toString()) {
                    fragment.walletHistories.add(0, history)
                    fragment.walletDepositsHistoryAdapter.submitList(ArrayList(fragment.walletHistories))
                    fragment.binding.groupNoData.hideView()
                }
            }
        }
    }
}
