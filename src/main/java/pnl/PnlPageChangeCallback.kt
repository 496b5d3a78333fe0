/*
 * Keeps the PnL dashboard tabs in step when the pager changes page.
 */
package pnl

import androidx.viewpager2.widget.ViewPager2
import com.milarex.exchange.ui.wallets.pnl.PNLDashboardFragment

class PnlPageChangeCallback(private val fragment: PNLDashboardFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        fragment.binding.tabLayout.selectTab(fragment.binding.tabLayout.getTabAt(position), true)
        fragment.binding.viewPager.currentItem = position
        // If getTabAt returns null for the position, updateTabSelection receives a null view.
        fragment.updateTabSelection(fragment.binding.tabLayout.getTabAt(position)?.customView)
    }
}
