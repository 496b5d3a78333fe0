/*
 * A per-row click listener that holds the item and position it was bound with.
 */
package clicks

import android.view.View
import com.milarex.exchange.data.model.WalletHistory
import com.milarex.exchange.ui.wallets.walletCoinDetail.WalletHistoryAdapter

/**
 * A tap on a coin history row: hands the row's item and position to the adapter's click listener.
 */
class WalletHistoryClickListener(
    private val adapter: WalletHistoryAdapter,
    private val item: WalletHistory,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // clickListener is read on each tap; while it is null, taps do nothing.
        adapter.clickListener?.onItemClick(item, position)
    }
}
