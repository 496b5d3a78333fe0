/*
 * Adapts (String, RollingPrice) pairs to search rows. Each row shows the base asset, "/quote", the
 * last price to 7 decimals and the raw change, with a tinted up or down arrow. The sign of
 * changePercent picks the colour and the arrow. Clicks go through CoinItemClickListener, and
 * DiffCallback matches items by identity and compares them by equality.
 */
package com.milarex.exchange.ui.search.searchCoinInAllMarkets

import android.graphics.PorterDuff
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import app.common.BaseListAdapter
import listener.ClickListener
import app.market2.CoinItemClickListener
import app.ui.formatDecimal
import app.ui.setImageResourceIfValid
import com.google.android.material.textview.MaterialTextView
import com.milarex.exchange.R
import com.milarex.exchange.data.model.RollingPrice

class SearchCoinInAllMarketsAdapter(
    @JvmField val onItemClick: ClickListener<Pair<String, RollingPrice>>? = null
) : BaseListAdapter<Pair<String, RollingPrice>>(DiffCallback) {

    override val layoutRes: Int
        get() = R.layout.item_search_coin_in_all_markets_list
    /**
     * The getter returns a new lambda on each access. Before the arrow branch, the change value is
     * turned into a string and run through BigDecimal, so a form like "1.0E-5" shows as
     * "0.000010".
     */
    override val bindView: (Pair<String, RollingPrice>, View, Int) -> Unit
        get() = { item, view, position ->
            view.setOnClickListener(CoinItemClickListener(this@SearchCoinInAllMarketsAdapter, item, position))

            view.findViewById<MaterialTextView>(R.id.search_coin_in_all_markets_list_tv_title)
                ?.text = item.second.symbolsItem?.baseAsset

            view.findViewById<MaterialTextView>(R.id.search_coin_in_all_markets_list_tv_market)
                ?.text = String.format("/%s", item.second.symbolsItem?.quoteAsset)

            view.findViewById<MaterialTextView>(R.id.search_in_all_markets_list_tv_lastPrice)
                ?.text = item.second.lastPrice.formatDecimal(7)

            view.findViewById<MaterialTextView>(R.id.search_in_all_markets_list_tv_priceChange)?.text =
                item.second.change.toString().toBigDecimal().toString()

            if (item.second.changePercent < 0) {
                // A changePercent below zero gets the negative colour and the down arrow. Zero and
                // above fall to the else branch.
                view.findViewById<MaterialTextView>(R.id.search_in_all_markets_list_tv_priceChange)
                    ?.setTextColor(negativeColor)

                // SRC_IN paints the arrow's visible pixels in the colour and keeps its
                // transparency.
                view.findViewById<AppCompatImageView>(R.id.search_in_all_markets_list_img_priceChange)
                    ?.setColorFilter(negativeColor, PorterDuff.Mode.SRC_IN)
                // The layout must contain this image view, because !! throws if findViewById
                // returns null.
                setImageResourceIfValid(view.findViewById<AppCompatImageView>(R.id.search_in_all_markets_list_img_priceChange)!!,
                    R.drawable.ic_arrow_down_grey_32)
            } else {
                // Same steps as the negative branch, but with the positive colour and the up
                // arrow.
                view.findViewById<MaterialTextView>(R.id.search_in_all_markets_list_tv_priceChange)
                    ?.setTextColor(positiveColor)

                view.findViewById<AppCompatImageView>(R.id.search_in_all_markets_list_img_priceChange)
                    ?.setColorFilter(positiveColor, PorterDuff.Mode.SRC_IN)
                setImageResourceIfValid(view.findViewById<AppCompatImageView>(R.id.search_in_all_markets_list_img_priceChange)!!,
                    R.drawable.ic_arrow_up_grey_16)
            }

        }

    object DiffCallback : DiffUtil.ItemCallback<Pair<String, RollingPrice>>() {
        override fun areItemsTheSame(oldItem: Pair<String, RollingPrice>, newItem: Pair<String, RollingPrice>): Boolean {
            // Identity match, as in PopularCoinsAdapter: a rebuilt but equal pair is treated as a
            // new item.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: Pair<String, RollingPrice>, newItem: Pair<String, RollingPrice>): Boolean {
            return oldItem == newItem
        }

    }
}
