/*
 * Wraps a row tap in a stored lambda. Two constructors let one listener class serve both the
 * wallet history adapter and the portfolio adapter.
 */
package app.adapter

import android.view.View
import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.data.model.WalletHistory
import com.milarex.exchange.ui.wallets.PortfoliosAdapter
import com.milarex.exchange.ui.wallets.history.WalletTransactionHistoryAdapter

/**
 * A row tap: hands the row's item and position to its adapter's item click listener, read at the
 * time of the tap.
 */
class AdapterItemClickListener private constructor(private val action: () -> Unit) :
    View.OnClickListener {

    constructor(adapter: WalletTransactionHistoryAdapter, item: WalletHistory, position: Int) :
        this({ adapter.itemClickListener?.onItemClick(item, position) })

    constructor(adapter: PortfoliosAdapter, item: Portfolio, position: Int) :
        this({ adapter.itemClickListener?.onItemClick(item, position) })

    /**
     * If the adapter has no item click listener at the moment of the tap, the tap does nothing.
     */
    override fun onClick(v: View?) = action()
}
