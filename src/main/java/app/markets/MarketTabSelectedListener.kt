package app.markets

import com.google.android.material.tabs.TabLayout
import com.milarex.exchange.ui.markets.MarketsFragment

class MarketTabSelectedListener(private val fragment: MarketsFragment, private val tabTitles: List<String>) : TabLayout.d_2 {
    /**
     * Index 0 uses favoritesTitle, so tabTitles is offset by one: d = 2 reads tabTitles[1].
     */
    override fun b(tab: TabLayout.g_2?) {
        tab?.let {
            if (it.d == 0) {
                fragment.binding.viewPager.setCurrentItem(it.d)
                // This branch switches the page before setting the query; the other branch sets
                // the query first.
                fragment.searchQuery = fragment.favoritesTitle
            } else {
                // The first tab has no entry in tabTitles
                fragment.searchQuery = tabTitles[it.d - 1]
                fragment.binding.viewPager.setCurrentItem(it.d)
            }
        }
    }


    override fun c(tab: TabLayout.g_2?) {

    }

    override fun a(tab: TabLayout.g_2?) {
    }
}
