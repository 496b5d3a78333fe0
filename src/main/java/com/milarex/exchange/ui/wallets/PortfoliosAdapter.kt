/*
 * Binds portfolio rows for the wallets list. Each row shows the asset's price, logo, name, symbol
 * and quantities, plus a blocked amount and a gain/loss percent. The constructor's nullable click
 * and long-click listeners are kept as fields. Each row's clicks are routed through wrappers that
 * receive the adapter, the item and its position. The balanceVisible flag decides, at bind time,
 * whether the amounts are written out or masked. PortfolioDiffCallback decides which rows the list
 * updates when a new list is submitted.
 */
package com.milarex.exchange.ui.wallets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.adapter.AdapterItemClickListener
import app.common.BindingListAdapter
import listener.ClickListener
import app.market3.PortfolioLongClickListener
import app.ui.formatDecimal
import app.ui.hideView
import app.ui.loadSizedImage
import app.ui.setPercentChangeText
import com.milarex.exchange.R
import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.databinding.ItemPortfolioItemBinding
import market.ColorUtils
import java.util.Locale

/**
 * The inflate function must produce an ItemPortfolioItemBinding, because bindView casts the
 * binding to that type and any other type throws ClassCastException.
 */
class PortfoliosAdapter(
    val itemClickListener: ClickListener<Portfolio>? = null,
    val itemLongClickListener: ClickListener<Portfolio>? = null,
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding,
) : BindingListAdapter<Portfolio>(inflate, diffCallback = PortfolioDiffCallback) {
    /**
     * This flag is read only while a row is being bound. Rows that are already on screen keep
     * their old text until they are bound again.
     */
    var balanceVisible: Boolean = true
    /**
     * The lambda takes the item, its binding and the position s, which is handed to both click
     * wrappers. Every precision lookup falls back to 6 decimals when assetInfo is null. A null
     * detail shows its price as 0.0 rather than leaving the view empty.
     */
    override fun bindView(): (Portfolio, ViewBinding, Int) -> Unit
        = { portfolio, binding, s ->
            val portfolioBinding = binding as ItemPortfolioItemBinding
            portfolioBinding.portfolioItemListTvAvailablePercent.hideView()
            portfolioBinding.root.setOnClickListener(
                AdapterItemClickListener(
                    this@PortfoliosAdapter,
                    portfolio,
                    s
                )
            )
            portfolioBinding.root.setOnLongClickListener(
                PortfolioLongClickListener(
                    this@PortfoliosAdapter,
                    portfolio,
                    s
                )
            )
            portfolioBinding.tvCurrentPrice.text =
                String.format(
                    "≃ %s $",
                    (portfolio.detail?.currentPrice ?: 0.0).formatDecimal(
                        limitation = portfolio.assetInfo?.precision ?: 6
                    )
                )
            portfolioBinding.portfolioItemImgLogo.loadSizedImage(portfolio.asset, defaultSize = 32)
            portfolioBinding.tvName.text = portfolio.assetInfo?.name
            portfolioBinding.tvSymbol.text = portfolio.asset.uppercase(Locale.US)
            portfolioBinding.tvRealQuantity.text =
                portfolio.availableQuantity.formatDecimal(
                    limitation = portfolio.assetInfo?.precision ?: 6
                )
            // Amounts are masked while balances are hidden.
            if (!balanceVisible) {
                // This branch overwrites the price and quantity already set above. As a result, no
                // real amount stays visible in the masked state.
                portfolioBinding.apply {
                    tvRealQuantity.text = "****"
                    portfolioItemListTvAvailablePercent.text = "****"
                    tvThird.text = "****"
                    tvCurrentBlockPrice.text = "****"
                    tvCurrentPrice.text = "****"
                }
            } else {
                // The blocked amount and its price are cleared, then set only when blockedQuantity is
                // present. A missing detail or blocked price sets the text to null.
                portfolioBinding.tvThird.text = null
                portfolioBinding.tvCurrentBlockPrice.text = null
                portfolio.blockedQuantity?.let {
                    portfolioBinding.tvThird.text =
                        (it.toDouble())
                            .formatDecimal(
                                limitation = portfolio.assetInfo?.precision
                                    ?: 6
                            )
                    portfolioBinding.tvCurrentBlockPrice.text = portfolio.detail?.currentBlockedPrice
                        ?.formatDecimal(limitation = portfolio.assetInfo?.precision ?: 6)
                }
                // Example: an averagePrice of 0 hides the percent view. A positive averagePrice
                // with a null detail shows a 0.0 percent.
                if (portfolio.averagePrice > 0) {
                    portfolio.detail?.let {
                        // A gainLosePercent of exactly 0 takes this branch and is colored green. A
                        // value such as -2.5 goes to the red branch below.
                        if (it.gainLosePercent >= 0) {
                            portfolioBinding.portfolioItemListTvAvailablePercent.setPercentChangeText(percent = it.gainLosePercent)
                            ColorUtils.setAttrColor(
                                portfolioBinding.root,
                                portfolioBinding.root.context,
                                R.attr.milarex_Green,
                                portfolioBinding.portfolioItemListTvAvailablePercent
                            )
                        } else {
                            // Only the negative case passes showMoreColor = true.
                            portfolioBinding.portfolioItemListTvAvailablePercent.setPercentChangeText(
                                percent = it.gainLosePercent,
                                showMoreColor = true
                            )
                            ColorUtils.setAttrColor(
                                portfolioBinding.root,
                                portfolioBinding.root.context,
                                R.attr.milarex_Red,
                                portfolioBinding.portfolioItemListTvAvailablePercent
                            )
                        }
                    } ?: portfolioBinding.portfolioItemListTvAvailablePercent.setPercentChangeText(percent = 0.0)
                } else portfolioBinding.portfolioItemListTvAvailablePercent.hideView()
            }
        }


    /**
     * Two rows count as the same item when their Portfolio objects are equal by equals. Their
     * contents count as unchanged only when both are the very same instance. So a fresh instance
     * that is equal to the old one is kept in place but still rebound.
     */
    object PortfolioDiffCallback : DiffUtil.ItemCallback<Portfolio>() {
        override fun areItemsTheSame(oldItem: Portfolio, newItem: Portfolio): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: Portfolio,
            newItem: Portfolio
        ): Boolean {
            return oldItem === newItem
        }
    }

}
