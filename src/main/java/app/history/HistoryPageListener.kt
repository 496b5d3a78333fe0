/*
 * Keeps the wallet history tab strip in step with pager swipes.
 */
package app.history

import androidx.viewpager2.widget.ViewPager2
import com.milarex.exchange.ui.wallets.history.WalletHistoryFragment

/**
 * A swiped page selects its tab and restyles the tab titles.
 */
class HistoryPageListener(private val fragment: WalletHistoryFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val tabLayout = fragment.binding.tabLayout
        tabLayout.selectTab(tabLayout.getTabAt(position), true)
        // If no tab exists at the position, updateTabSelection receives null.
        fragment.updateTabSelection(tabLayout.getTabAt(position)?.customView)
    }
}
