/*
 * The paging state lives on WalletWithdrawalsHistoryFragment, and this listener reads and writes
 * it directly: the counts, isLoading, hasMorePages, currentPage and loadHistory.
 */
package com.milarex.exchange.ui.wallets.history

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milarex.exchange.ui.wallets.history.withdrawals.WalletWithdrawalsHistoryFragment

/**
 * Asks for the history's next page once the list is scrolled down to its last row, while no page
 * is loading and the last one was not empty.
 */
class WalletHistoryScrollListener(private val fragment: WalletWithdrawalsHistoryFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recycler: RecyclerView, dx: Int, dy: Int) {
        // Only downward scrolls are considered, and upward or purely horizontal moves return
        // early.
        if (dy <= 0) return
        val layoutManager = recycler.layoutManager as LinearLayoutManager
        fragment.apply {
            pageSize = layoutManager.childCount
            totalCount = layoutManager.itemCount
            // Example: first visible row 15 plus 5 laid-out rows is 20, which reaches 20 items, so
            // the next page is requested.
            if (!isLoading && hasMorePages && layoutManager.findFirstVisibleItemPosition() + pageSize >= totalCount) {
                // isLoading is set before the request so further scroll events during the load do
                // not ask again.
                isLoading = true
                currentPage++
                loadHistory()
            }
        }
    }
}
