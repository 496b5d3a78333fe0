/*
 * Because compareValues counts null as smallest and the arguments are swapped, portfolios with no
 * detail or currentPrice sort after all priced ones.
 */
package com.milarex.exchange.ui.wallets.selectCoinFromWalletPorfolios

import com.milarex.exchange.data.model.Portfolio

// Orders portfolios by descending current price.
class PortfolioValueComparator : Comparator<Portfolio> {
    override fun compare(first: Portfolio, second: Portfolio): Int =
        compareValues(second.detail?.currentPrice, first.detail?.currentPrice)
}
