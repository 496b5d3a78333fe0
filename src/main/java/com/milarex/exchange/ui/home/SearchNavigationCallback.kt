/*
 * Callback taking a symbol pair and a rolling price; it ignores the price and opens symbol detail
 * for the pair through the home fragment.
 */
package com.milarex.exchange.ui.home

import com.milarex.exchange.data.model.RollingPrice

class SearchNavigationCallback(private val homeFragment: HomeFragment) : (Pair<String, RollingPrice>, RollingPrice) -> Unit {
    override fun invoke(item: Pair<String, RollingPrice>, rollingPrice: RollingPrice) {
        homeFragment.openSymbolDetail(item)
    }
}
