package app.markets

import com.google.android.material.tabs.TabLayout
import com.milarex.exchange.ui.markets.MarketsFragment

class MarketTabSelectedListener(private val fragment: MarketsFragment, private val tabTitles: List<String>) : TabLayout.OnTabSelectedListener {
    /**
     * Index 0 uses favoritesTitle, so tabTitles is offset by one: position 2 reads tabTitles[1].
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            if (it.position == 0) {
                fragment.binding.viewPager.setCurrentItem(it.position)
                // This branch switches the page before setting the query; the other branch sets
                // the query first.
                fragment.searchQuery = fragment.favoritesTitle
            } else {
                // The first tab has no entry in tabTitles
                fragment.searchQuery = tabTitles[it.position - 1]
                fragment.binding.viewPager.setCurrentItem(it.position)
            }
        }
    }


    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
