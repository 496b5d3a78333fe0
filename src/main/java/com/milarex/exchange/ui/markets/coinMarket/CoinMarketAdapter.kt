/*
 * A list adapter that shows trading symbols as rows with their last price, change and chart, and
 * lets callers push live prices into the current items. bindView reads the constructor flags, the
 * mutable showDelete and priceMode, and the colors that onCreateViewHolder resolves from the
 * theme. subs mutates the listed items in place and redraws everything, because the diff callback
 * compares symbols only and would not notice a price change.
 */
package com.milarex.exchange.ui.markets.coinMarket

import app.common.BindingListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.clicks.ClickDispatcher
import com.milarex.exchange.R
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.data.model.SymbolsItem
import androidx.recyclerview.widget.RecyclerView
import com.milarex.exchange.databinding.ItemCoinMarketListBinding
import kotlin.math.abs
import kotlin.properties.Delegates
import listener.ClickListener
import app.ui.formatDecimal
import app.ui.hideView
import app.ui.loadChartImage
import app.ui.loadSizedImage
import app.ui.makeVisible
import app.ui.resolveThemeColor
import app.ui.roundToTwoDecimals
import app.ui.setPercentChangeText

/**
 * inflate must create an ItemCoinMarketListBinding, because bindView casts every binding to it and
 * any other type throws ClassCastException.
 */
class CoinMarketAdapter(
    private val showMarket: Boolean = false,


    private val deletable: Boolean = false,
    private val itemCallback: ClickListener<SymbolsItem>? = null,
    private val secondaryCallback: ClickListener<SymbolsItem>? = null,
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding,
) : BindingListAdapter<SymbolsItem>(inflate, DiffCallback) {

    /**
     * This flag is read only during binding and only when deletable is true. After changing it,
     * the rows must be rebound for the icon to appear or disappear.
     */
    var showDelete = false

    /**
     * Reading either color before onCreateViewHolder sets it throws, so binding must follow holder
     * creation.
     */
    private var minusValueColor: Int by Delegates.notNull()
    private var positiveValueColor: Int by Delegates.notNull()
    /**
     * 0 shows percent change rounded to two decimals; any other value shows the absolute price
     * change with 7 decimals.
     */
    var priceMode = 0
    var onClick: (SymbolsItem) -> Unit = {}
    var onTypeChanged: (Int) -> Unit = { it }
    /**
     * This returns whatever onTypeChanged holds at the moment it is read, so a later reassignment
     * changes what it returns.
     */
    val onTypeChangedListener: (Int) -> Unit get() = onTypeChanged
    /**
     * Called with the row's item on a plain tap of the row.
     */
    var onItemClicked: (SymbolsItem) -> Unit = {}
    var onLoadMore: () -> Unit = {}

    /** Puts the live prices into the listed symbols and redraws the rows. */
    fun subs(rollingPrices: HashMap<String, RollingPrice>) {
        // Only items whose symbol is a key get a new price, and they are changed in place. For
        // example, a map holding just BTCUSDT updates that item while ETHUSDT keeps its old price,
        // yet both rows are redrawn.
        currentList.forEach { item -> rollingPrices[item.symbol]?.let { item.rollingPrice = it } }
        // A full redraw is needed because the items were mutated in place, so a diff would find
        // nothing new.
        notifyDataSetChanged()
    }

    object DiffCallback : DiffUtil.ItemCallback<SymbolsItem>() {
        override fun areItemsTheSame(oldItem: SymbolsItem, newItem: SymbolsItem): Boolean {
            // Items are matched by trading symbol.
            return oldItem.symbol == newItem.symbol
        }

        /**
         * Only the symbol is compared, so submitting a list with the same symbols but new data
         * rebinds none of those rows. Price updates go through subs instead.
         */
        override fun areContentsTheSame(oldItem: SymbolsItem, newItem: SymbolsItem): Boolean {
            return oldItem.symbol == newItem.symbol
        }
    }

    /**
     * A missing rolling price is shown as 0.0 for last price and change.
     */
    override fun bindView(): (SymbolsItem, ViewBinding, Int) -> Unit =
        { item, binding, position ->
            binding as ItemCoinMarketListBinding
            binding.root.setOnClickListener { onItemClicked(item) }

            if (deletable) {
                // The delete icon reports to secondaryCallback with the position the row had at
                // bind time.
                binding.deleteImage.setOnClickListener { secondaryCallback?.onItemClick(item, position) }
                // The delete icon shows only when the adapter is deletable and showDelete is on.
                if (showDelete) {
                    binding.deleteImage.makeVisible()
                } else {
                    binding.deleteImage.hideView()
                }
            } else
                binding.deleteImage.hideView()

            binding.root.setOnLongClickListener {
                itemCallback?.onItemClick(item, position)
                // Returning true consumes the long press, so the row's tap listener does not also
                // fire.
                true
            }
            if (showMarket) {
                binding.marketText.makeVisible()
                binding.marketText.text = item.quoteAsset
                binding.logoImage.hideView()
                // With the logo hidden, the symbol is sized to its text; assigning layoutParams
                // back applies the change.
                binding.symbolText.apply {
                    ((layoutParams) as ConstraintLayout.LayoutParams).apply {
                        width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        layoutParams = this
                    }
                }

            } else {
                // showMarket is fixed for each adapter, so every row takes the same branch, and
                // the WRAP_CONTENT width set above never has to be restored on recycled rows.
                binding.marketText.hideView()
                binding.logoImage.makeVisible()
            }
            binding.symbolText.text = item.baseAsset
            binding.nameText.text = item.baseAssetItem?.name
            binding.lastPriceText.text = (item.rollingPrice?.lastPrice ?: 0.0).formatDecimal(
                item.quoteAssetPrecision,
            )
            if ((item.rollingPrice?.priceChange ?: 0.0) < 0.0) {
                // Only a negative change gets the minus color and the down chart; zero or missing
                // counts as positive.
                binding.priceChangeText.setTextColor(minusValueColor)
                // The chart flag follows the sign of the change. For example, a priceChange of
                // -0.5 gives red text and false, while 0.0 or a missing price gives green text and
                // true.
                loadChartImage(binding.chartImage, item.symbol, false)
            } else {
                loadChartImage(binding.chartImage, item.symbol, true)
                binding.priceChangeText.setTextColor(positiveValueColor)
            }

            binding.logoImage.loadSizedImage(item.baseAsset, 32)
            if (priceMode == 0)
                binding.priceChangeText.setPercentChangeText(
                    item.rollingPrice?.percentChange?.roundToTwoDecimals() ?: 0.0
                )

            else
                binding.priceChangeText.text = abs(item.rollingPrice?.priceChange ?: 0.0)
                    .formatDecimal(7)
            binding.priceChangeText.setOnClickListener(ClickDispatcher(this))

        }


    override fun onCurrentListChanged(previousList: List<SymbolsItem>, currentList: List<SymbolsItem>) {

    }


    /**
     * The colors are written before super creates the holder, and every bind follows at least one
     * creation, so bindView never reads them unset.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Colors come from the parent's theme, resolved again for every new holder.
        minusValueColor = parent.context.resolveThemeColor(R.attr.milarex_Red)
        positiveValueColor = parent.context.resolveThemeColor(R.attr.milarex_Green)
        return super.onCreateViewHolder(parent, viewType)
    }

    companion object {}
}
