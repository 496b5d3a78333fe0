/*
 * Moves the fragment's pager to the position of the selected tab, and ignores unselect and
 * reselect events.
 */
package referral2

import com.google.android.material.tabs.TabLayout
import com.milarex.exchange.ui.referral.ReferralFragment

class ReferralTabSelectedListener(private val fragment: ReferralFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab leaves the pager where it is.
        tab?.let {
            fragment.binding.viewPager.currentItem = it.position
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
