/*
 * Handles a tap on a home-screen coin row by opening the symbol detail screen for the tapped row's
 * symbol string. It replaces the home fragment through its parent fragment manager, with a slide
 * transition.
 */
package com.milarex.exchange.ui.home

import com.milarex.exchange.data.model.RollingPrice
import listener.ClickListener
import app.ui.replaceFragmentWithSlide
import com.milarex.exchange.ui.coinDetail.detail.SymbolDetailFragment

class HomeCoinClickListener(private val fragment: HomeFragment) : ClickListener<Pair<String, RollingPrice>> {

    override fun onItemClick(item: Pair<String, RollingPrice>, position: Int) {
        item as Pair<*, *>
        // Only the symbol key of the pair is passed on; the RollingPrice and the position are not
        // used.
        val target = SymbolDetailFragment.newInstance(item.first as String, CoinDetailClosedCallback(fragment))
        fragment.replaceFragmentWithSlide(target, fragmentManager = fragment.parentFragmentManager)
    }
}
