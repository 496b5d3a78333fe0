/*
 * Binds wallet history rows, showing each entry's asset, its amount to 10 decimals, its formatted
 * update time and its localized state. Row clicks go through a click wrapper that receives the
 * adapter, the item and its position.
 */
package com.milarex.exchange.ui.wallets.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.adapter.AdapterItemClickListener
import app.common.BindingListAdapter
import listener.ClickListener
import app.ui.formatDecimal
import app.utils.DateUtils
import com.milarex.exchange.data.model.WalletHistory
import com.milarex.exchange.databinding.ItemWalletHistoryListBinding

class WalletTransactionHistoryAdapter(
    val itemClickListener: ClickListener<WalletHistory>? = null,
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding,
) : BindingListAdapter<WalletHistory>(
    inflate,
    diffCallback = WalletHistoryDiffCallback
) {
    /**
     * The binding is cast to ItemWalletHistoryListBinding, so inflate must produce that type. The
     * view named address shows the updatedAt date, not an address.
     */
    override fun bindView(): (WalletHistory, ViewBinding, Int) -> Unit
        = { walletHistory, binding, s ->
            val walletHistoryBinding = binding as ItemWalletHistoryListBinding
            walletHistoryBinding.root.setOnClickListener(
                AdapterItemClickListener(
                    this@WalletTransactionHistoryAdapter,
                    walletHistory,
                    s
                )
            )
            walletHistoryBinding.symbol.text = walletHistory.asset
            walletHistoryBinding.amount.text =
                walletHistory.amount.formatDecimal(limitation = 10)
            walletHistoryBinding.address.text = DateUtils.formatDateTime(walletHistory.updatedAt)
            walletHistoryBinding.status.text = walletHistory.getLocalizedState()
        }

    /**
     * Rows match when their items are equal by equals. Contents count as unchanged only for the
     * same instance, so a new but equal object is still rebound.
     */
    object WalletHistoryDiffCallback : DiffUtil.ItemCallback<WalletHistory>() {
        override fun areItemsTheSame(oldItem: WalletHistory, newItem: WalletHistory): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: WalletHistory,
            newItem: WalletHistory
        ): Boolean {
            return oldItem === newItem
        }
    }

}
