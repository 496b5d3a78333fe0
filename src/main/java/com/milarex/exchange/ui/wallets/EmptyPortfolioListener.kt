package com.milarex.exchange.ui.wallets

import listener.ClickListener
import com.milarex.exchange.data.model.Portfolio

/**
 * For places that need a ClickListener but should not react to taps.
 */
class EmptyPortfolioListener : ClickListener<Portfolio> {
    override fun onItemClick(item: Portfolio, pos: Int) {
        // Clicks on portfolio items are ignored.
    }
}
