/*
 * Renders one side of an order book as a capped list of rows: type 1 colours prices green and type
 * 2 colours them red, and at most maxItems rows are ever shown. Orders go through the list
 * adapter's diffing with BidAskDiffCallback. onBindViewHolder first gives each row a fixed height
 * and then hands it to the base class. bindView supplies the lambda that fills each row. Taps on a
 * formatted price or amount are passed to the optional listener together with the current scale,
 * so amountScale and priceScale should be set before rows are bound.
 */
package com.milarex.exchange.ui.trade.profetional

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.milarex.exchange.R
import com.milarex.exchange.data.model.MilarexMarketOrder
import com.milarex.exchange.databinding.ItemBidAskListBinding
import app.common.BindingListAdapter
import kotlin.math.roundToInt
import app.ui.formatDecimal
import app.ui.resolveThemeColor

class BidAskAdapter(
    val totalHeight: Int,
    val type: Int = 1,
    val listener: BidAskListener? = null,
    val maxItems: Int = 5,
    val inflate: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
) : BindingListAdapter<MilarexMarketOrder>(
    inflate,
    BidAskDiffCallback
) {

    /**
     * Decimal places used both to format the amount text and in onAmountClick, so the shown text
     * and the callback value agree.
     */
    var amountScale = 2
    var priceScale = 2

    override fun getItemCount(): Int {
        // Caps the visible rows, so with 8 orders and maxItems 5 only the first 5 positions are
        // ever bound.
        if(currentList.size <= maxItems) return currentList.size
        return maxItems
    }


    object BidAskDiffCallback : DiffUtil.ItemCallback<MilarexMarketOrder>() {
        override fun areItemsTheSame(
            oldItem: MilarexMarketOrder,
            newItem: MilarexMarketOrder
        ): Boolean {
            // Rows count as the same item when their amounts are equal, including when both
            // amounts are null.
            return oldItem.amount == newItem.amount
        }

        override fun areContentsTheSame(
            oldItem: MilarexMarketOrder,
            newItem: MilarexMarketOrder
        ): Boolean {
            // Compares references, so an equal but newly built order still gets rebound.
            return oldItem === newItem
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each row takes an equal share of the total height
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.width = LinearLayout.LayoutParams.MATCH_PARENT
        // Integer division gives every row the same height whether or not the list is full: 503 /
        // 5 gives 100 pixels each.
        params.height = totalHeight / maxItems
        holder.itemView.layoutParams = params

        super.onBindViewHolder(holder, position)
    }

    override fun bindView(): (MilarexMarketOrder, ViewBinding, Int) -> Unit {
        return { item, binding, _ ->
            val binding1 = binding as ItemBidAskListBinding

            // Any type other than 1 or 2 sets no colour or drawable here.
            when (type) {
                1 -> {
                    binding.tvPrice.setTextColor(binding.tvPrice.context.resolveThemeColor(R.attr.milarex_Green))
                    binding.progressBarBackground.progressDrawable =
                        ContextCompat.getDrawable(binding.root.context, R.drawable.bg_seekbar_card_green)?.mutate()
                }
                2 -> {
                    binding.tvPrice.setTextColor(binding.tvPrice.context.resolveThemeColor(R.attr.milarex_Red))
                    binding.progressBarBackground.progressDrawable =
                        ContextCompat.getDrawable(binding.root.context, R.drawable.bg_seekbar_card_red)?.mutate()
                }
            }
            item.apply {
                // A null amount shows "--" and gets no new click listener.
                if (item.amount==null) binding1.tvAmount.text = "--"
                else {
                    binding.tvAmount.setOnClickListener {
                        listener?.onAmountClick(item.amount!!, amountScale)
                    }

                    binding1.tvAmount.text =
                        item.amount!!.formatDecimal(amountScale)
                }

                if (item.price==null) binding1.tvPrice.text = "--"
                else {
                    binding1.tvPrice.text =
                        item.price!!.formatDecimal(priceScale)
                    binding.tvPrice.setOnClickListener {
                        listener?.onPriceClick(item.price!!, priceScale)
                    }
                }

                // The percentage is rounded to an int progress value, so 42.6 becomes 43. Progress
                // is animated only on API 24 and above, where the two-argument setProgress exists.
                percentCompareToMax?.let {


                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        binding.progressBarBackground.setProgress(
                            it.toFloat().roundToInt(),
                            true
                        )
                    else
                        binding.progressBarBackground.setProgress(
                            it.toFloat().roundToInt()
                        )
                }
            }


        }
    }

    interface BidAskListener {
        fun onPriceClick(price: Double, scale: Int)
        fun onAmountClick(price: Double, scale: Int)
    }


    fun firstPricedOrder(): MilarexMarketOrder? {
        // Looks only at the first entry: it returns null when the list is empty or when the first
        // order has no price, even if later orders have one.
        if (currentList.isNotEmpty() && currentList.size>0 && currentList.first().price != null) return currentList.first()
        return  null
    }

    companion object

}
