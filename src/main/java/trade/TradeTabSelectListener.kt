/*
 * Moves the trade pager to the tab the user picks and hides the keyboard; reselection and
 * unselection do nothing.
 */
package trade

import app.ui.hideFragmentKeyboard
import com.google.android.material.tabs.TabLayout
import com.milarex.exchange.ui.trade.TradeFragment

class TradeTabSelectListener(val fragment: TradeFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored, leaving the pager where it is.
        if (tab != null) {
            fragment.hideFragmentKeyboard()
            fragment.binding.viewPager.setCurrentItem(tab.position)
        }
    }
}
