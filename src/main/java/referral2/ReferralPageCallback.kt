/*
 * When the pager settles on a page, selects the tab at that position and restyles its custom view
 * through updateTabSelection.
 */
package referral2

import androidx.viewpager2.widget.ViewPager2
import com.milarex.exchange.ui.referral.ReferralFragment

class ReferralPageCallback(private val fragment: ReferralFragment) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.binding.apply {
            tabLayout.selectTab(
                tabLayout.getTabAt(position),
                true
            )
            viewPager.currentItem = position
            // getTabAt returns null for a position with no tab, and the safe call then passes
            // null.
            fragment.updateTabSelection(tabLayout.getTabAt(position)?.customView)
            "onPageSelected ${viewPager.currentItem}"
        }
    }
}
