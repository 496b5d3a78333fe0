package app.symbol.detail

import com.google.android.material.tabs.TabLayout
import com.milarex.exchange.ui.coinDetail.detail.SymbolDetailFragment

/**
 * Moves the fragment pager to the position of the given tab.
 */
class TabSyncListener(
    val fragment: SymbolDetailFragment
) : TabLayout.d_2 {

    override fun b(tab: TabLayout.g_2?) {
        tab?.let {
            fragment.binding.coinDetailViewPagerFragments.currentItem = tab.d
        }
    }
    override fun a(tab: TabLayout.g_2?){}
    override fun c(tab: TabLayout.g_2?){}
}
