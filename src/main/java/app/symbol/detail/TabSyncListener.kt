/*
 * Handles tab selection by setting the pager's current item to the tab's position; a null tab is
 * ignored. Unselect and reselect do nothing, and PagerChangeCallback syncs in the other direction.
 */
package app.symbol.detail

import com.google.android.material.tabs.TabLayout
import com.milarex.exchange.ui.coinDetail.detail.SymbolDetailFragment

/**
 * Moves the fragment pager to the position of the given tab.
 */
class TabSyncListener(
    val fragment: SymbolDetailFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            fragment.binding.coinDetailViewPagerFragments.currentItem = tab.position
        }
    }
    override fun onTabUnselected(tab: TabLayout.Tab?){}
    override fun onTabReselected(tab: TabLayout.Tab?){}
}
