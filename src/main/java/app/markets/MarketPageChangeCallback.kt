/*
 * When the pager settles on a page, selects the tab at that position, sets the pager to it, and
 * passes the tab's custom view (null when the tab or view is absent) with the position to the
 * fragment's selectTab.
 */
package app.markets

import androidx.viewpager2.widget.ViewPager2
import com.milarex.exchange.ui.markets.MarketsFragment

class MarketPageChangeCallback(private val fragment: MarketsFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.binding.tabLayout.selectTab(
                fragment.binding.tabLayout.getTabAt(position),
                true
        )
        fragment.binding.viewPager.setCurrentItem(position)
        fragment.selectTab(
                fragment.binding.tabLayout.getTabAt(position)?.customView, position)
    }
}
