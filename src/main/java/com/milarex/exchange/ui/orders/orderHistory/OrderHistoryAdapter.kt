/*
 * Fills one order-history row per OrderHistory: the pair and asset labels, a side-coloured type
 * label and progress bar, formatted amounts, a fee or stop-trigger slot, the fill percentage, and
 * a status cell whose look and click action depend on the numeric status. The generic
 * BindingListAdapter receives the inflate function and the id-based DiffCallback. bindView returns
 * the lambda that fills a given binding for an item and position. Status-cell clicks go to the
 * optional OrderHistoryActionListener. showCancelButton and useTransparentBackground are fixed per
 * adapter and choose between the status and background branches.
 */
package com.milarex.exchange.ui.orders.orderHistory

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.common.BindingListAdapter
import app.ui.capitalizeFirst
import app.ui.formatDecimal
import app.ui.makeInvisible
import app.ui.makeVisible
import app.ui.resolveThemeColor
import app.ui.resolveThemeResourceId
import app.ui.roundToTwoDecimals
import app.ui.setPercentChangeText
import listeners.OrderHistoryActionListener
import com.milarex.exchange.R
import com.milarex.exchange.data.model.OperationType
import com.milarex.exchange.data.model.OrderHistory
import com.milarex.exchange.data.model.OrderType
import com.milarex.exchange.databinding.ItemOrderHistoryListBinding
import java.text.MessageFormat
import kotlin.math.roundToInt

class OrderHistoryAdapter(
    val listener: OrderHistoryActionListener? = null,
    private val showCancelButton: Boolean = false,
    private val useTransparentBackground: Boolean = true,
    val inflate: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
) : BindingListAdapter<OrderHistory>(inflate, DiffCallback) {

    /**
     * The binding is cast to ItemOrderHistoryListBinding, so the inflate function must produce
     * that type or the cast throws.
     */
    override fun bindView(): (OrderHistory, ViewBinding, Int) -> Unit {
        return { item, viewBind, position ->
            val viewBinding = (viewBind as ItemOrderHistoryListBinding)
            // For baseAsset "ABC" and quoteAsset "XYZ" this gives "ABC/XYZ". With no symbolInfo,
            // %s prints both as "null".
            viewBinding.tvCoinNameAndMarket.text =
                String.format(
                    "%s/%s",
                    item.symbolInfo?.baseAsset,
                    item.symbolInfo?.quoteAsset
                )
            viewBinding.tvPriceWithCoin.text = String.format(
                viewBinding.root.context.getString(
                    R.string.template_price
                ),
                item.symbolInfo?.quoteAsset
            )
            viewBinding.tvAmountWithCoin.text = String.format(
                viewBinding.root.context.getString(
                    R.string.template_amount
                ),
                item.symbolInfo?.baseAsset
            )
            val red = viewBinding.root.context.resolveThemeColor(R.attr.milarex_Red)
            val green = viewBinding.root.context.resolveThemeColor(R.attr.milarex_Green)
            // Only BUY gets green. Every other side value falls to the red text and the
            // red-variant progress drawable.
            if (item.side == OperationType.BUY) {
                viewBinding.tvLimitType.setTextColor(green)
                viewBinding.progressBarPercent.setProgressDrawableTiled(ContextCompat.getDrawable(viewBinding.root.context, R.drawable.bg_seekbar_green))
            } else {
                viewBinding.tvLimitType.setTextColor(red)
                viewBinding.progressBarPercent.setProgressDrawableTiled(ContextCompat.getDrawable(viewBinding.root.context, R.drawable.bg_seekbar_green_red))
            }
            // The capitalised order type and side are joined with a hyphen in the form type-side.
            viewBinding.tvLimitType.text =
                MessageFormat.format(
                    "{0}-{1}",
                    item.orderType.capitalizeFirst(),
                    item.side.toString().capitalizeFirst()
                )
            viewBinding.tvExecutedWithCoin.text = String.format(
                viewBinding.root.context.resources.getString(
                    R.string.template_executed
                ),
                item.symbolInfo?.baseAsset
            )
            // Precision falls back when symbolInfo is null: 3 decimals for executed quantity here,
            // but 6 for price and amount below.
            viewBinding.tvExecutedWithCoinValue.text = (
                    item.executedQty.formatDecimal(
                        item.symbolInfo?.baseAssetPrecision
                            ?: 3
                    )
                    )
            viewBinding.tvDate.text = item.formattedUpdatedAt
            viewBinding.tvPriceWithCoinValue.text = (
                    item.price.formatDecimal(
                        item.symbolInfo?.quoteAssetPrecision
                            ?: 6
                    )
                    )
            viewBinding.tvAmountWithCoinValue.text = (
                    item.amount.formatDecimal(
                        item.symbolInfo?.baseAssetPrecision
                            ?: 6
                    )
                    )

            // The order type string is compared with the enum's toString. A stop-limit row reuses
            // the fee views to show the trigger label and the raw stopPrice.
            if (item.orderType == OrderType.STOP_LIMIT.toString()) {
                viewBinding.orderHistoryListTvFeeTitle.makeVisible()
                viewBinding.orderHistoryListTvFeeValue.makeVisible()
                viewBinding.orderHistoryListTvFeeTitle.text = viewBinding.orderHistoryListTvFeeTitle.context.getString(R.string.trigger)
                viewBinding.orderHistoryListTvFeeValue.text = "${item.stopPrice}"
            } else {
                val fee = item.fee
                // Rows are recycled, so each branch sets visibility and text explicitly. Otherwise
                // a row would keep the fee views of an earlier item. Without a fee, both views are
                // hidden only if the value view is currently visible.
                if (fee == null) {
                    // Make views invisible
                    if (viewBinding.orderHistoryListTvFeeValue.isVisible) {
                        viewBinding.orderHistoryListTvFeeValue.makeInvisible()
                        viewBinding.orderHistoryListTvFeeTitle.makeInvisible()
                    }
                } else {
                    // The fee is converted to a double and shown with 2 decimals, whatever the
                    // asset precision.
                    val feeValue = fee.toDouble()
                    viewBinding.orderHistoryListTvFeeValue.text = feeValue.formatDecimal(2)
                    viewBinding.orderHistoryListTvFeeTitle.text = viewBinding.orderHistoryListTvFeeTitle.context.getString(R.string.fee)
                    viewBinding.orderHistoryListTvFeeValue.makeVisible()
                    viewBinding.orderHistoryListTvFeeTitle.makeVisible()
                }
            }

            val percent = item.executedPercent
            // The bar runs from 0 to 100 with the percentage rounded to an integer, so 66.6 shows
            // as 67. roundToInt throws on NaN.
            viewBinding.progressBarPercent.run {
                max = 100
                progress = percent.roundToInt()
            }
            // A null result from roundToTwoDecimals is shown as 0.0.
            viewBinding.tvStartPercent.setPercentChangeText(percent.roundToTwoDecimals() ?: 0.0, shouldArrangePercent = false)
            // Each status branch sets gravity, background and the click listener, so a recycled
            // row does not keep another status's cancel or stop button. Statuses 1 and 2 show a
            // cancel button when showCancelButton is set, and a plain "processing" label
            // otherwise. Statuses 4 to 6 show plain status text. Status 7 shows an outlined cell
            // that calls onStopOrderClick. Any other status gets plain status text.
            when (item.status) {
                // Statuses 1 and 2 may still be cancelled
                1, 2 -> {
                    if (showCancelButton) {
                        viewBinding.orderHistoryListTvStatus.makeVisible()
                        viewBinding.orderHistoryListTvStatus.text = viewBinding.root.context.getString(R.string.cancel)
                        viewBinding.orderHistoryListTvStatus.gravity = Gravity.CENTER
                        viewBinding.orderHistoryListTvStatus.setTextColor(viewBinding.root.context.resolveThemeColor(R.attr.milarex_TextColor))
                        viewBinding.orderHistoryListTvStatus.background =
                            ContextCompat.getDrawable(viewBinding.root.context, R.drawable.bg_rounded_outline_orange_2)
                        // The listener receives the position and item captured when the row was
                        // bound.
                        viewBinding.orderHistoryListTvStatus.setOnClickListener {
                            listener?.onCancelOrderClick(position, item)
                        }
                        viewBinding.orderHistoryListTvStatus.setTextColor(viewBinding.root.context.resolveThemeColor(R.attr.milarex_TextColor))
                    } else {
                        viewBinding.orderHistoryListTvStatus.gravity = Gravity.END
                        viewBinding.orderHistoryListTvStatus.background = null
                        viewBinding.orderHistoryListTvStatus.setOnClickListener(null)
                        viewBinding.orderHistoryListTvStatus.text = viewBinding.root.context.getString(R.string.processing)
                        viewBinding.orderHistoryListTvStatus.makeVisible()
                        viewBinding.orderHistoryListTvStatus.setTextColor(ContextCompat.getColor(viewBinding.root.context, R.color.colorPrimary))
                    }
                }
                4, 5, 6 -> {
                    viewBinding.orderHistoryListTvStatus.gravity = (Gravity.END)
                    viewBinding.orderHistoryListTvStatus.background = null
                    viewBinding.orderHistoryListTvStatus.setOnClickListener(null)
                    viewBinding.orderHistoryListTvStatus.makeVisible()
                    viewBinding.orderHistoryListTvStatus.text = (item.getStatusText(viewBinding.root.context))
                    viewBinding.orderHistoryListTvStatus.setTextColor(ContextCompat.getColor(viewBinding.root.context, R.color.colorPrimary))
                }
                7 -> {
                    viewBinding.orderHistoryListTvStatus.makeVisible()
                    viewBinding.orderHistoryListTvStatus.text = (item.getStatusText(viewBinding.root.context))
                    viewBinding.orderHistoryListTvStatus.setTextColor(viewBinding.root.context.resolveThemeColor(R.attr.milarex_TextColor))
                    viewBinding.orderHistoryListTvStatus.gravity = Gravity.CENTER
                    viewBinding.orderHistoryListTvStatus.background =
                        ContextCompat.getDrawable(viewBinding.root.context, R.drawable.bg_rounded_outline_orange_2)
                    viewBinding.orderHistoryListTvStatus.setOnClickListener {
                        listener?.onStopOrderClick(position, item)
                    }
                }
                else -> {
                    viewBinding.orderHistoryListTvStatus.gravity = Gravity.END
                    viewBinding.orderHistoryListTvStatus.background = null
                    viewBinding.orderHistoryListTvStatus.setOnClickListener(null)
                    viewBinding.orderHistoryListTvStatus.text = (item.getStatusText(viewBinding.root.context))
                    viewBinding.orderHistoryListTvStatus.setTextColor(ContextCompat.getColor(viewBinding.root.context, R.color.colorPrimary))
                }
            }
            // The page-background tint is applied only when the adapter was built with
            // useTransparentBackground false.
            if (!useTransparentBackground) {
                val color = ContextCompat.getColorStateList(
                    viewBinding.root.context, viewBinding.root.context.resolveThemeResourceId(
                        R.attr.milarex_BackgroundPage
                    )
                )
                viewBinding.root.backgroundTintList = color
            }
        }
    }


    /**
     * Items are matched by id. Content equality compares the whole item.
     */
    private object DiffCallback : DiffUtil.ItemCallback<OrderHistory>() {
        override fun areItemsTheSame(oldItem: OrderHistory, newItem: OrderHistory): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: OrderHistory, newItem: OrderHistory): Boolean {
            return oldItem == newItem
        }
    }
}
