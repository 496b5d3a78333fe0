/*
 * RecyclerView adapter for a grid of coin tiles, each bound from a pair of a key string and a
 * RollingPrice. onCreateViewHolder resolves the red and green theme colors, and onBindViewHolder
 * sizes each tile from columnWidth. The bindView lambda fills in the symbol, percent change, price
 * and chart image. DiffCallback treats two tiles as the same item when their keys match, and
 * rebinds one whenever any part of its pair changes.
 */
package com.milarex.exchange.ui.home

import app.common.BindingListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.milarex.exchange.R
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.databinding.ItemHomeCoinsListBinding
import app.ui.formatDecimal
import app.ui.loadChartImage
import app.ui.resolveThemeColor
import app.ui.roundToTwoDecimals
import app.ui.setPercentChangeText
import listener.ClickListener
import kotlin.properties.Delegates

class HomeCoinsAdapter(
    val inflate: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding,
    val columnWidth: Int,
    val onItemClick: ClickListener<Pair<String, RollingPrice>>? = null
) : BindingListAdapter<Pair<String, RollingPrice>>(inflate, DiffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Uses integer division, and the height is the width minus 30 pixels. For example, a
        // columnWidth of 1000 gives a tile 333 wide and 303 high.
        layoutParams.width = columnWidth / 3
        layoutParams.height = layoutParams.width - 30
        holder.itemView.layoutParams = layoutParams
        super.onBindViewHolder(holder, position)
    }

    /**
     * When symbolInfo is missing, both assets are empty and the text is just "/". A null rounded
     * percent is shown as 0.0. With no quote precision known, the price is shown with 6 decimals.
     */
    override fun bindView(): (Pair<String, RollingPrice>, ViewBinding, Int) -> Unit =
        { item, viewBinding, position ->
            val binding = viewBinding as ItemHomeCoinsListBinding
            binding.root.setOnClickListener {
                onItemClick?.onItemClick(item, position)
            }
            binding.symbolText.text = String.format(
                "%s/%s",
                item.second.symbolInfo?.baseAsset ?: "",
                item.second.symbolInfo?.quoteAsset ?: ""
            )
            binding.percentChangeText.setPercentChangeText(
                item.second.priceChangePercent.roundToTwoDecimals() ?: 0.0
            )
            binding.priceText.text = item.second.lastPrice.formatDecimal(
                (item.second.symbolInfo?.quoteAssetPrecision ?: 6)
            )

            if (item.second.priceChange < 0) {
                binding.percentChangeText.setTextColor(minusValueColor)
                loadChartImage(binding.coinImage, item.first, false)
                binding.priceText.setTextColor(minusValueColor)
            } else {
                binding.priceText.setTextColor(positiveValueColor)
                binding.percentChangeText.setTextColor(positiveValueColor)
                loadChartImage(binding.coinImage, item.first, true)
            }
        }

    /**
     * Set in onCreateViewHolder. Delegates.notNull throws if bindView reads these colors before
     * any view holder has been created.
     */
    private var minusValueColor: Int by Delegates.notNull()
    private var positiveValueColor: Int by Delegates.notNull()

    /**
     * Identity compares only the pair's first value. Contents compare the whole pair, so an
     * item with an equal key but a changed price is rebound.
     */
    object DiffCallback : DiffUtil.ItemCallback<Pair<String, RollingPrice>>() {
        override fun areItemsTheSame(oldItem: Pair<String, RollingPrice>, newItem: Pair<String, RollingPrice>): Boolean =
            oldItem.first == newItem.first

        override fun areContentsTheSame(oldItem: Pair<String, RollingPrice>, newItem: Pair<String, RollingPrice>): Boolean =
            oldItem == newItem
    }

    /**
     * Each new holder resolves both colors again from the parent's theme and overwrites the
     * fields.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        minusValueColor = parent.context.resolveThemeColor(R.attr.milarex_Red)
        positiveValueColor = parent.context.resolveThemeColor(R.attr.milarex_Green)
        return super.onCreateViewHolder(parent, viewType)
    }

}
