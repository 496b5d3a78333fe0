/*
 * Fills ItemPnlListBinding rows from AssetPNLItem values for a list adapter. The constructor's
 * inflate function creates each row binding, bindView returns the lambda that fills it, and
 * DiffCallback decides how items are matched when the list is updated.
 */
package com.milarex.exchange.ui.wallets.pnl.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.milarex.exchange.R
import com.milarex.exchange.data.model.AssetPNLItem
import com.milarex.exchange.databinding.ItemPnlListBinding
import app.common.BindingListAdapter
import app.ui.formatDecimal
import app.ui.loadSizedImage
import app.ui.resolveThemeColor
import app.ui.setPercentChangeText
import kotlin.math.abs

class PNLListItemAdapter(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
) : BindingListAdapter<AssetPNLItem>(inflate, DiffCallback) {

    /**
     * The cast assumes inflate produced an ItemPnlListBinding and throws ClassCastException
     * otherwise. A null assetData leaves the name text empty.
     */
    override fun bindView(): (item: AssetPNLItem, binding: ViewBinding, position: Int) -> Unit
        = { item, binding, _ ->
            val itemBinding = binding as ItemPnlListBinding
            itemBinding.imgAssetLogo.loadSizedImage(item.asset, defaultSize = 32)
            itemBinding.tvAssetName.text = item.assetData?.name
            itemBinding.tvAssetSymbol.text = item.asset

            if (item.`return` >= 0.0) {
                // A return of zero counts as a gain, so 0.0 gets green text and a green
                // background, and only negative values get red. The amount in this view is shown
                // through abs, so a usdtPnl of -12.5 appears without its minus sign, and the
                // colour alone carries the sign.
                itemBinding.tvHoldingPriceValue.setTextColor(
                    itemBinding.root.context.resolveThemeColor(R.attr.milarex_Green)
                )
                itemBinding.tvPNLUsdtPercentValue.background =
                    ContextCompat.getDrawable(itemBinding.root.context, R.drawable.bg_light_rounded_green_8)
            } else {
                itemBinding.tvHoldingPriceValue.setTextColor(
                    itemBinding.root.context.resolveThemeColor(R.attr.milarex_Red)
                )
                itemBinding.tvPNLUsdtPercentValue.background =
                    ContextCompat.getDrawable(itemBinding.root.context, R.drawable.bg_light_rounded_red_8)
            }
            itemBinding.tvHoldingPriceValue.text =
                abs(item.usdtPnl).formatDecimal(limitation = 2)
            itemBinding.tvPnlUsdtValue.text = item.price.formatDecimal(limitation = 2)
            itemBinding.tvPNLUsdtPercentValue.setPercentChangeText(
                percent = item.`return`,
                decimalCount = 2,
                showMoreColor = false
            )
            itemBinding.tvQuantityValue.text = item.quantity.formatDecimal(limitation = 2)
            itemBinding.tvCurrentPriceValue.text = item.holdingPrice.formatDecimal(limitation = 2)
            itemBinding.tvValueValue.text = item.usdtValue.formatDecimal(limitation = 2)
        }

    /**
     * Rows count as the same item when equals holds, and as unchanged in content only when both
     * references are the same object.
     */
    object DiffCallback : DiffUtil.ItemCallback<AssetPNLItem>() {
        override fun areItemsTheSame(oldItem: AssetPNLItem, newItem: AssetPNLItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: AssetPNLItem, newItem: AssetPNLItem): Boolean {
            return oldItem === newItem
        }
    }
}
