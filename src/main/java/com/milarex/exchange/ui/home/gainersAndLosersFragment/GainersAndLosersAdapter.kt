/*
 * Renders each symbol and rolling-price pair as a row showing the base asset, a "/quote" market
 * label, the last price and a colored right-hand value. That value is either the quote volume or
 * the percent change. BindingListAdapter receives the inflate function and PairDiffCallback, and
 * it applies the lambda returned by bindView to each row. The green and red colors are resolved in
 * onCreateViewHolder before super creates a holder, so they are set before any bind reads them.
 */
package com.milarex.exchange.ui.home.gainersAndLosersFragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.common.BindingListAdapter
import listener.ClickListener
import app.ui.formatDecimal
import app.ui.resolveThemeColor
import app.ui.roundToTwoDecimals
import app.ui.setPercentChangeText
import com.milarex.exchange.R
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.databinding.ItemGainersAndLosersItemBinding
import java.util.Locale
import kotlin.properties.Delegates

class GainersAndLosersAdapter constructor(
    private val clickListener: ClickListener<Pair<String, RollingPrice>>? = null,
    private val showVolume: Boolean = false,
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding,
) : BindingListAdapter<Pair<String, RollingPrice>>(
    inflate,
    diffCallback = GainersAndLosersAdapter.PairDiffCallback
) {

    /**
     * The returned lambda casts the binding to ItemGainersAndLosersItemBinding, so the inflate
     * function must produce that binding type.
     */
    override fun bindView(): (Pair<String, RollingPrice>, ViewBinding, Int) -> Unit
        = { item, viewBinding, position ->
            (viewBinding as ItemGainersAndLosersItemBinding).apply {
                // A tap reports the pair and the position captured at bind time. With a null
                // clickListener the tap does nothing.
                root.setOnClickListener {
                    clickListener?.onItemClick(item, position)
                }
                symbolText.text = item.second.symbolItem?.baseAsset
                marketText.text =
                    String.format(Locale.getDefault(), "/%s", item.second.symbolItem?.quoteAsset)
                // The precision falls back to 7 when symbolItem or its quoteAssetPrecision is
                // null.
                lastPriceText.text = item.second.lastPrice.formatDecimal(
                    item.second.symbolItem?.quoteAssetPrecision ?: 7
                )
                lastPriceText.text = item.second.lastPrice.formatDecimal(
                    item.second.symbolItem?.quoteAssetPrecision ?: 7
                )

                // The sign of priceChangePercent picks the color whether volume or percent is
                // shown. For example, -1.5 gives red with the negative flag true, while 0 or 2.1
                // gives green with the flag false.
                if (item.second.priceChangePercent < 0) {
                    volumeText.apply {
                        if (showVolume) {
                            text = item.second.quoteVolume.formatDecimal(2)
                        }else volumeText.setPercentChangeText(item.second.priceChangePercent.roundToTwoDecimals() ?: 0.0, true)
                        setTextColor(minusValueColor)
                    }
                } else {
                    volumeText.apply {
                        if (showVolume) {
                            text = item.second.quoteVolume.formatDecimal(2)
                        }else volumeText.setPercentChangeText(item.second.priceChangePercent.roundToTwoDecimals() ?: 0.0, false)
                        setTextColor(positiveValueColor)
                    }
                }
            }
        }

    /**
     * Delegates.notNull throws if these are read before they are assigned. onCreateViewHolder
     * assigns them before any row is bound.
     */
    private var positiveValueColor: Int by Delegates.notNull()
    private var minusValueColor: Int by Delegates.notNull()

    /**
     * The colors are re-resolved from the parent's themed context each time a holder is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        positiveValueColor = parent.context.resolveThemeColor(R.attr.milarex_Green)
        minusValueColor = parent.context.resolveThemeColor(R.attr.milarex_Red)
        return super.onCreateViewHolder(parent, viewType)
    }

    /**
     * Rows match when the pairs are equal by value, both symbol and RollingPrice. Their contents
     * count as unchanged only when the two lists hold the very same pair instance.
     */
    object PairDiffCallback : DiffUtil.ItemCallback<Pair<String, RollingPrice>>() {
        override fun areItemsTheSame(
            oldItem: Pair<String, RollingPrice>,
            newItem: Pair<String, RollingPrice>
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: Pair<String, RollingPrice>,
            newItem: Pair<String, RollingPrice>
        ): Boolean {
            return oldItem === newItem
        }

    }
}
