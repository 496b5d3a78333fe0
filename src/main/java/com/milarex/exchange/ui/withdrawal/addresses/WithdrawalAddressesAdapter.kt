/*
 * Shows CoinWallet items in rows that carry a title and the wallet address, through
 * BaseBindingAdapter with a DiffUtil item callback for list updates.
 */
package com.milarex.exchange.ui.withdrawal.addresses

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.milarex.exchange.R
import com.milarex.exchange.data.model.CoinWallet
import app.common.BaseBindingAdapter

class WithdrawalAddressesAdapter(callback: AdapterCallback? = null) :
    BaseBindingAdapter<CoinWallet>(DiffCallback) {

    interface AdapterCallback

    /**
     * The lambda's third argument is the row position, which this binding ignores.
     */
    override val bindView: (CoinWallet, View, Int) -> Unit
        get() = { model, view, _ ->
            val titleTV: MaterialTextView = view.findViewById(R.id.withdrawal_address_list_tv_title)
            val addressTV: MaterialTextView = view.findViewById(R.id.withdrawal_address_list_tv_address)
            titleTV.text = "label"
            addressTV.text = model.address
        }

    override val layoutId: Int
        get() = R.layout.item_withdrawal_address_list

    object DiffCallback : DiffUtil.ItemCallback<CoinWallet>() {
        override fun areItemsTheSame(oldItem: CoinWallet, newItem: CoinWallet): Boolean {
            // Items match only when they are the same object. A new list of equal but newly built
            // CoinWallet objects is therefore diffed as removals and insertions, not as in-place
            // changes.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: CoinWallet, newItem: CoinWallet): Boolean {
            return oldItem == newItem
        }
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        holder as BaseBindingAdapter<*>.ItemViewHolder
    }
}
