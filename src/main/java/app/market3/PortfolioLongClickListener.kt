/*
 * Forwards a long press on a portfolio row to its adapter.
 */
package app.market3

import android.view.View
import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.ui.wallets.PortfoliosAdapter

/**
 * A long press on a portfolio row: hands the row's item and position to the adapter's long-click
 * listener and consumes the press.
 */
class PortfolioLongClickListener(
    private val adapter: PortfoliosAdapter,
    private val item: Portfolio,
    private val position: Int
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        adapter.itemLongClickListener?.onItemClick(item, position)
        // Returns true even when no listener is set, so the long press is always consumed and does
        // not also count as a click.
        return true
    }
}
