/*
 * Binds market trades to rows through the closure that bindView hands to BindingListAdapter, which
 * applies it to each item, its binding and its position. Price and quantity are rounded to the
 * adapter's decimal fields, which are read at bind time. A change to them shows only on the next
 * rebind.
 */
package com.milarex.exchange.ui.coinDetail.marketTrades

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.common.BindingListAdapter
import app.ui.formatDecimal
import app.ui.resolveThemeColor
import com.milarex.exchange.R
import com.milarex.exchange.data.model.MarketTrade
import com.milarex.exchange.databinding.ItemCoinMarketTradeListBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CoinMarketTradesAdapter(
    private val adapterCallback: AdapterCallback? = null,
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
) :
    BindingListAdapter<MarketTrade>(inflate, TradeDiffCallback) {
    var quantityDecimals = 6
    var priceDecimals = 6

    override fun bindView(): (MarketTrade, ViewBinding, Int) -> Unit {
        return { trade, binding, position ->
            val itemCoinMarketTradeListBinding = binding as ItemCoinMarketTradeListBinding
            itemCoinMarketTradeListBinding.apply {
                priceText.text = trade.price.formatDecimal(priceDecimals)
                amountText.text = trade.qty.formatDecimal(quantityDecimals)
                // trade.time is taken as epoch milliseconds and shown in the device time zone, so
                // 0 reads 00:00:00 in UTC; if formatting throws, the exception text is shown
                // instead.
                timeText.text = try {
                    SimpleDateFormat(
                        "HH:mm:ss",
                        Locale.US
                    ).format(Date(trade.time))
                } catch (e: Exception) {
                    e.toString()
                }
                // Side is matched ignoring case, so "buy" is green too; any other value, including
                // an empty one, is red.
                if (trade.side.equals("BUY", true)) {
                    priceText.setTextColor(
                        binding.root.context.resolveThemeColor(R.attr.milarex_Green)
                    )
                } else {
                    priceText.setTextColor(
                        binding.root.context.resolveThemeColor(R.attr.milarex_Red)
                    )
                }
                // Even positions (0, 2, …) get the card background and odd ones the page
                // background, giving striped rows.
                if (position % 2 == 0) container.setBackgroundColor(
                    binding.root.context.resolveThemeColor(
                        R.attr.milarex_BackgroundCard
                    )
                )
                else container.setBackgroundColor(
                    binding.root.context.resolveThemeColor(R.attr.milarex_BackgroundPage)
                )
            }


        }
    }

    interface AdapterCallback {
    }

    object TradeDiffCallback : DiffUtil.ItemCallback<MarketTrade>() {
        override fun areItemsTheSame(
            oldItem: MarketTrade,
            newItem: MarketTrade
        ): Boolean {
            // Items match only when they are the same instance, so equal trades from a newly built
            // list count as removals plus insertions.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: MarketTrade,
            newItem: MarketTrade
        ): Boolean {
            return oldItem == newItem
        }

    }

}
