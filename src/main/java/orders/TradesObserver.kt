/*
 * One observer class serves two streams of the trades screen, told apart by kind, so each value
 * arrives as Any? and is cast by kind. The trades branch updates the fragment's paging state
 * (isLoading, hasNextPage, firstLoad), its trades list and the empty-state group. Any other kind
 * only writes the matched value text.
 */
package orders

import androidx.lifecycle.Observer
import app.ui.formatDecimal
import app.ui.hideView
import app.ui.makeVisible
import com.milarex.exchange.data.model.TradeHistory
import com.milarex.exchange.ui.orders.tradesHistory.TradesHistoryFragment
import resource.Resource

/**
 * kind TradesHistoryFragment.TRADES_OBSERVER (0) takes a page of trades; kind 1 takes the total
 * matched value in USDT.
 */
class TradesObserver(private val fragment: TradesHistoryFragment, private val kind: Int) :
    Observer<Any?> {

    /**
     * The cast is unchecked because generic types are erased at runtime, so kind must match the
     * stream this observer is attached to.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        if (kind == TradesHistoryFragment.TRADES_OBSERVER) {
            when (val result = value as Resource<List<TradeHistory>?>) {
                is Resource.Loading -> fragment.isLoading = true
                is Resource.Success -> {
                    fragment.isLoading = false
                    fragment.binding.root.isRefreshing = false
                    // A null page is treated as empty.
                    val items = result.data.orEmpty()
                    // Page 1 replaces the list; later pages are appended.
                    if (fragment.page == 1) fragment.trades.clear()
                    fragment.trades.addAll(items)
                    // Only an empty page ends paging. Any non-empty page, even a short one, lets
                    // another page be requested.
                    fragment.hasNextPage = items.isNotEmpty()
                    fragment.firstLoad = false
                    // A new ArrayList copy is submitted because ListAdapter ignores a second
                    // submit of the same list instance, and the fragment keeps mutating trades.
                    fragment.adapter.submitList(ArrayList(fragment.trades))
                    if (fragment.trades.isEmpty()) fragment.binding.noDataGroup.makeVisible()
                    else fragment.binding.noDataGroup.hideView()
                }
                is Resource.Error -> {
                    fragment.isLoading = false
                    fragment.binding.root.isRefreshing = false
                    fragment.showError(result)
                }
            }
        } else {
            // A value that is not a Double, including null, falls back to 0.0 before formatting.
            fragment.binding.matchedValueText.text = ((value as? Double) ?: 0.0).formatDecimal(2)
        }
    }
}
