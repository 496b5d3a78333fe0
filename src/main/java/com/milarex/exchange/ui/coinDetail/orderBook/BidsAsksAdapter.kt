/*
 * Binds order-book rows that show a bid on the left and an ask on the right, each with amount and
 * price text and a progress bar. Numbers are formatted with amountPrecision and pricePrecision at
 * bind time, so a caller that changes them must rebind the rows it wants refreshed. The number of
 * rows shown is capped at maxCount. Each side's background gets a BidAskClickListener built from
 * this adapter, the row item and 0 for bid or 1 for ask.
 */
package com.milarex.exchange.ui.coinDetail.orderBook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.common.BindingListAdapter
import app.ui.formatDecimal
import app.ui.makeInvisible
import app.ui.makeVisible
import app.view.bidask.BidAskClickListener
import com.milarex.exchange.data.model.BidAsk
import com.milarex.exchange.databinding.ItemBidAndAskListBinding

class BidsAsksAdapter(
    @JvmField val priceClickListener: OnPriceClickListener? = null,
    val maxCount: Int = 5,
    val inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
) : BindingListAdapter<BidAsk>(inflate, BidAskDiffCallback) {

    var amountPrecision = 2
    var pricePrecision = 2

    // Show at most maxCount rows
    override fun getItemCount(): Int {
        // With maxCount 20, a list of 30 entries shows 20 rows and a list of 3 shows 3, so only
        // the head of currentList is ever bound.
        return if (currentList.size <= maxCount) currentList.size else maxCount
    }

    override fun bindView(): (BidAsk, ViewBinding, Int) -> Unit
        = { item, viewBinding, _ ->
            viewBinding as ItemBidAndAskListBinding
            if (item.bidValue?.toDouble() != null) {
                viewBinding.tvBidAmount.text =
                    item.bidPercent?.formatDecimal(amountPrecision)
                viewBinding.tvBidPrice.text =
                    item.bidValue?.formatDecimal(pricePrecision)
                viewBinding.tvBidAmount.makeVisible()
                viewBinding.tvBidPrice.makeVisible()
            } else {
                viewBinding.tvBidAmount.makeInvisible()
                viewBinding.tvBidPrice.makeInvisible()
            }

            if (item.askValue?.toDouble() != null) {
                viewBinding.tvAskAmount.text =
                    item.askPercent?.formatDecimal(amountPrecision)
                viewBinding.tvAskPrice.text =
                    item.askValue?.formatDecimal(pricePrecision)
                viewBinding.tvAskAmount.makeVisible()
                viewBinding.tvAskPrice.makeVisible()
            } else {
                viewBinding.tvAskAmount.makeInvisible()
                viewBinding.tvAskPrice.makeInvisible()
            }

            viewBinding.progressBarBid.progress = item.bidPercentCompareToMax?.toInt() ?: 0
            viewBinding.progressBarAsk.progress = item.askPercentCompareToMax?.toInt() ?: 0
            viewBinding.progressBarBid.isEnabled = false
            viewBinding.progressBarAsk.isEnabled = false
            viewBinding.vBackgroundBid.setOnClickListener(BidAskClickListener(this@BidsAsksAdapter, item, 0))
            viewBinding.vBackgroundAsk.setOnClickListener(BidAskClickListener(this@BidsAsksAdapter, item, 1))
        }

    interface OnPriceClickListener {
        fun onPriceClick(price: Double)
    }

    /**
     * Items match only by identity, so a new list of equal but freshly built BidAsk objects is
     * diffed as removals plus insertions, not as content changes.
     */
    object BidAskDiffCallback : DiffUtil.ItemCallback<BidAsk>() {
        override fun areItemsTheSame(oldItem: BidAsk, newItem: BidAsk): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: BidAsk, newItem: BidAsk): Boolean {
            return oldItem == newItem
        }

    }
}
