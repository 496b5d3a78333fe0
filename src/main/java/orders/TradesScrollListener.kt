/*
 * Triggers paging for the trades list. On each downward scroll it copies the layout manager's
 * counts into the fragment. When the end of the list is visible, no load is running and more pages
 * exist, it advances the page and asks the fragment to load trades.
 */
package orders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milarex.exchange.ui.orders.tradesHistory.TradesHistoryFragment

class TradesScrollListener(
  private val fragment : TradesHistoryFragment
) : RecyclerView.OnScrollListener() {

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    //check for scroll down
    if (dy == 0 || dy <= 0) {
      return
    }
    val visibleItemCount: Int
    val totalItemCount: Int
    val pastVisibleItems: Int
    // The cast assumes a LinearLayoutManager; any other manager throws ClassCastException here.
    val layoutManager = fragment.binding.tradesList.layoutManager as LinearLayoutManager
    visibleItemCount = layoutManager.childCount
    totalItemCount = layoutManager.itemCount
    pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
    fragment.visibleItemCount = visibleItemCount
    fragment.totalItemCount = totalItemCount
    fragment.pastVisibleItems = pastVisibleItems
    val itemCount = fragment.totalItemCount
    // Lists under 10 items never trigger paging. Example: 25 items, 8 visible, first visible at
    // 17, so 8 + 17 = 25 ≥ 25 and the next page loads.
    if (itemCount >= 10) {
      if (!fragment.isLoading && fragment.visibleItemCount +
        fragment.pastVisibleItems >= itemCount
      ) {
        if (fragment.hasNextPage) {
          // isLoading is set before the load, so further scroll events skip paging until it is
          // reset.
          fragment.page++
          fragment.isLoading = true
          fragment.loadTrades()
        }
      }
    }
  }
}
