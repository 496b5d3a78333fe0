/*
 * Binds trade-history rows into order-history list items. The symbol's base and quote assets fill
 * the pair and column labels, and the trade's amounts, price, fee, side and update time fill the
 * values. The adapter hands its inflate function and TradeHistoryDiffCallback to the base list
 * adapter and supplies the per-row binding lambda from bindView.
 */
package com.milarex.exchange.ui.orders.tradesHistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.milarex.exchange.R
import com.milarex.exchange.data.model.OperationType
import com.milarex.exchange.data.model.TradeHistory
import com.milarex.exchange.databinding.ItemOrderHistoryListBinding
import app.common.BindingListAdapter
import listener.ClickListener
import orders.TradeHistoryDiffCallback
import app.ui.formatDecimal
import app.ui.hideView
import app.ui.resolveThemeColor
import app.utils.DateUtils

class TradesHistoryAdapter(
    private val clickListener: ClickListener<TradeHistory>? = null,
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
) : BindingListAdapter<TradeHistory>(inflate, TradeHistoryDiffCallback) {

    /**
     * The binding is cast to ItemOrderHistoryListBinding, so inflate must create that binding type
     * or every bind throws ClassCastException. With no clickListener, taps on a row do nothing.
     */
    override fun bindView(): (TradeHistory, ViewBinding, Int) -> Unit = { item, viewBinding, position ->
        val binding = viewBinding as ItemOrderHistoryListBinding
        binding.root.setOnClickListener { clickListener?.onItemClick(item, position) }
        val c = binding.root.context
        binding.tvCoinNameAndMarket.apply {
            // %s renders a null value as the text null, so a trade without symbolInfo shows
            // null/null, and the templates below likewise receive null as the asset name.
            text = String.format("%s/%s", item.symbolInfo?.baseAsset, item.symbolInfo?.quoteAsset)
        }
        binding.tvPriceWithCoin.apply {
            text = String.format(binding.root.context.getString(R.string.template_price), item.symbolInfo?.quoteAsset)
        }
        binding.tvAmountWithCoin.apply {
            text = String.format(binding.root.context.getString(R.string.template_amount), item.symbolInfo?.baseAsset)
        }
        binding.tvExecutedWithCoin.apply {
            text = String.format(binding.root.context.getString(R.string.template_executed), item.symbolInfo?.baseAsset)
        }
        binding.tvExecutedWithCoinValue.text =
            item.amount.formatDecimal(7)
        binding.progressGroup.hideView()

        val redColor = c.resolveThemeColor(R.attr.milarex_Red)
        val greenColor = c.resolveThemeColor(R.attr.milarex_Green)
        when (item.side) {
            // BUY is labelled in the theme's green and SELL in its red. Any other side leaves the
            // label's text and color unchanged.
            OperationType.BUY -> {
                binding.tvLimitType.text = item.side.toString()
                binding.tvLimitType.setTextColor(greenColor)
            }
            OperationType.SELL -> {
                binding.tvLimitType.text = item.side.toString()
                binding.tvLimitType.setTextColor(redColor)
            }
            else -> {}
        }

        binding.tvDate.text = DateUtils.formatDateTime(item.updatedAt)
        binding.tvPriceWithCoinValue.text = item.matchedPrice.formatDecimal(7)
        binding.tvAmountWithCoinValue.text = item.amount.formatDecimal(7)
        binding.orderHistoryListTvFeeValue.text = item.commission.formatDecimal(7)
    }

}
