/*
 * Moves the PnL dashboard pager to whichever tab is selected, the reverse of
 * PnlPageChangeCallback.
 */
package pnl

import com.google.android.material.tabs.TabLayout
import com.milarex.exchange.ui.wallets.pnl.PNLDashboardFragment

class PnlTabSelectedListener(private val fragment: PNLDashboardFragment) : TabLayout.OnTabSelectedListener {

    /**
     * A null tab is ignored; unselect and reselect need no action.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            fragment.binding.viewPager.currentItem = tab.position
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
