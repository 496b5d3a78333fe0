/*
 * Adapts (String, RollingPrice) pairs to rows showing only "BASE/QUOTE". Each row's click goes to
 * a CoinItemClickListener built from this adapter, the item and its position. DiffCallback decides
 * how list updates are animated.
 */
package com.milarex.exchange.ui.search.searchCoinInAllMarkets

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.common.BaseListAdapter
import listener.ClickListener
import app.market2.CoinItemClickListener
import com.google.android.material.textview.MaterialTextView
import com.milarex.exchange.R
import com.milarex.exchange.data.model.RollingPrice

class PopularCoinsAdapter(
    @JvmField val onItemClick: ClickListener<Pair<String, RollingPrice>>? = null
) : BaseListAdapter<Pair<String, RollingPrice>>(DiffCallback) {

    override val layoutRes: Int
        get() = R.layout.item_popular_coin_list
    /**
     * A base of "BTC" and a quote of "USDT" give "BTC/USDT". A null symbolsItem makes %s print
     * "null/null".
     */
    override val bindView: (Pair<String, RollingPrice>, View, Int) -> Unit
        get() = { item, view, position ->
            view.setOnClickListener(CoinItemClickListener(this@PopularCoinsAdapter, item, position))

            view.findViewById<MaterialTextView>(R.id.popular_coin_list_tv_title)?.text =
                String.format("%s/%s", item.second.symbolsItem?.baseAsset, item.second.symbolsItem?.quoteAsset)

        }

    object DiffCallback : DiffUtil.ItemCallback<Pair<String, RollingPrice>>() {
        override fun areItemsTheSame(oldItem: Pair<String, RollingPrice>, newItem: Pair<String, RollingPrice>): Boolean {
            // Identity comparison: an equal pair that is a new object counts as a different item,
            // so it is removed and inserted rather than moved.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: Pair<String, RollingPrice>, newItem: Pair<String, RollingPrice>): Boolean {
            // Pair equality, which depends on the String and on RollingPrice's equals.
            return oldItem == newItem
        }

    }
}
