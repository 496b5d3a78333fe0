/*
 * Renders Asset rows for the coin search list: each row inflates item_search_coin_list, shows the
 * asset field as its title and gets a CoinItemClickListener built from this adapter, the item and
 * its position.
 */
package com.milarex.exchange.ui.selectCoin

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import listener.ClickListener
import common.BaseAdapter
import app.market2.CoinItemClickListener
import com.milarex.exchange.R
import com.milarex.exchange.data.model.Asset
import android.widget.TextView

class SearchCoinAdapter(
    @JvmField val onItemClick: ClickListener<Asset>? = null
) : BaseAdapter<Asset>(DiffCallback) {

    override fun layoutRes() = R.layout.item_search_coin_list

    override fun bindView(): (Asset, View, Int) -> Unit = { item, view, position ->
        view.setOnClickListener(CoinItemClickListener(this, item, position))
        view.findViewById<TextView>(R.id.search_coin_list_tv_title).text = item.asset
    }

    object DiffCallback : DiffUtil.ItemCallback<Asset>() {
        override fun areItemsTheSame(oldItem: Asset, newItem: Asset): Boolean {
            // Identity, not equality: an equal Asset in a new instance counts as a different item.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: Asset, newItem: Asset): Boolean {
            return oldItem == newItem
        }
    }
}
