/*
 * Binds portfolio rows for coin selection through BindingListAdapter, whose bindView lambda fills
 * each ItemPortfolioItemBinding row and sends clicks, with the row position, to the optional
 * ClickListener. Withdrawal rows show the current price and the available and blocked amounts at
 * the asset's precision, which defaults to 6 decimals. Other transfer types hide the balances
 * group. balancesVisible is read on each bind and masks the price and percent views with
 * asterisks.
 */
package com.milarex.exchange.ui.wallets.selectCoinFromWalletPorfolios

import app.common.BindingListAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.milarex.exchange.R
import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.data.model.TransferType
import com.milarex.exchange.databinding.ItemPortfolioItemBinding
import java.util.Locale
import listener.ClickListener
import app.ui.formatDecimal
import app.ui.hideView
import app.ui.loadSizedImage

class SelectCoinFromWalletPortfoliosAdapter(
    private val clickListener: ClickListener<Portfolio>? = null,
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding,
    private val transferType: TransferType
) : BindingListAdapter<Portfolio>(inflate, ItemDiffCallback) {

    object ItemDiffCallback : DiffUtil.ItemCallback<Portfolio>() {

        /**
         * Identity, not equality: new Portfolio objects with equal values count as different
         * items, so diffing treats them as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: Portfolio, newItem: Portfolio): Boolean =
            oldItem === newItem

        override fun areContentsTheSame(oldItem: Portfolio, newItem: Portfolio): Boolean =
            oldItem == newItem
    }

    /**
     * Nothing rebinds rows when this changes, so only rows bound after the change reflect it.
     */
    var balancesVisible: Boolean = true
    override fun bindView(): (Portfolio, ViewBinding, Int) -> Unit = { portfolio, binding, position ->
        val itemBinding = binding as ItemPortfolioItemBinding
        itemBinding.root.setOnClickListener {
            clickListener?.onItemClick(portfolio, position)
        }
        itemBinding.portfolioItemImgLogo.loadSizedImage(portfolio.asset, 32)
        itemBinding.tvSymbol.text = portfolio.asset.uppercase(Locale.US)

        if (transferType == TransferType.WITHDRAW) {
            // A missing detail or asset info falls back to a price of 0.0 and a precision of 6.
            itemBinding.tvCurrentPrice.text = String.format(
                "≃ %s $",
                (portfolio.detail?.currentPrice ?: 0.0).formatDecimal(
                    portfolio.assetInfo?.precision ?: 6
                )
            )
            itemBinding.tvRealQuantity.text =
                (portfolio.availableQuantity ?: 0.0).formatDecimal(portfolio.assetInfo?.precision ?: 6)
            // With no blockedQuantity, the blocked amount and blocked price views are left empty.
            itemBinding.tvThird.text = null
            itemBinding.tvCurrentBlockPrice.text = null
            portfolio.blockedQuantity?.let {
                itemBinding.tvThird.text = it.toDouble().formatDecimal(portfolio.assetInfo?.precision ?: 6)
                // Without detail, the blocked price stays empty even when blockedQuantity is
                // present.
                itemBinding.tvCurrentBlockPrice.text = portfolio.detail?.let { detail ->
                    detail.currentBlockedPrice.formatDecimal(
                        portfolio.assetInfo?.precision ?: 6
                    )
                }
            }
        } else {
            // Only a withdrawal shows amounts: the words Available and Blocked go with them.
            itemBinding.root.findViewById<View>(R.id.groupBalances).hideView()
        }

        itemBinding.tvName.text = portfolio.assetInfo?.name


        if (!balancesVisible) {
            // Masking applies to every transfer type, so non-withdrawal rows also get "**" in the
            // price view.
            itemBinding.tvCurrentPrice.text = "**"
            itemBinding.portfolioItemListTvAvailablePercent.text = "**"
        } else {
            // The percent view is only used for the mask, so it is hidden while balances show.
            itemBinding.portfolioItemListTvAvailablePercent.hideView()
        }
    }
}
