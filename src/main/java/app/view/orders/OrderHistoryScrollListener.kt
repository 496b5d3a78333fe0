/*
 * Loads the next page of order history when a downward scroll brings the last loaded rows into
 * view.
 */
package app.view.orders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milarex.exchange.ui.orders.orderHistory.OrderHistoryFragment

class OrderHistoryScrollListener(private val fragment: OrderHistoryFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recycler: RecyclerView, dx: Int, dy: Int) {
        if (dy == 0) return // scrolled on X axis
        if (dy > 0) { // only handle pagination when scrolled down
            val layoutManager = recycler.layoutManager as LinearLayoutManager
            fragment.pageCount = layoutManager.childCount
            fragment.totalCount = layoutManager.itemCount
            // Here filterCallback holds the first visible adapter position, and pageCount holds
            // the number of attached children.
            fragment.filterCallback = layoutManager.findFirstVisibleItemPosition()
            fragment.apply {
                // Example: with 10 items, 6 visible rows starting at position 4 give 6 + 4 >= 10,
                // so page increases and fetchOrders runs. While loading stays true, repeated
                // scrolls do not fetch again, and lists shorter than 10 never paginate.
                if (totalCount >= 10 &&
                    !loading &&
                    hasMore &&
                    (pageCount + filterCallback) >= totalCount
                ) {
                    page++
                    loading = true
                    fetchOrders(page)
                }
            }
        }
    }
}
