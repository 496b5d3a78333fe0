package com.milarex.exchange.ui.home

import listener.ClickListener
import navigation.replaceFragmentWithSlide
import com.milarex.exchange.ui.coinDetail.detail.SymbolDetailFragment

class HomeCoinClickListener(private val fragment: HomeFragment) : ClickListener {

    override fun onItemClicked(item: Any, position: Int) {
        // Items must be Pair values whose first element is the symbol string. Any other type fails
        // the cast.
        item as Pair<*, *>
        val target = SymbolDetailFragment.factory.newInstance(item.first as String, OnCoinClickCallback(fragment))
        fragment.replaceFragmentWithSlide(target, fragmentManager = fragment.parentFragmentManager)
    }
}
