package trade

import app.ui.hideFragmentKeyboard
import com.google.android.material.tabs.TabLayout
import com.milarex.exchange.ui.trade.TradeFragment

class TradeTabSelectListener(val fragment: TradeFragment) : TabLayout.d_2 {

    override fun c(tab: TabLayout.g_2?) {

    }

    override fun a(tab: TabLayout.g_2?) {}

    /**
     * A null tab is ignored. Otherwise the keyboard is hidden before the pager follows the tab.
     */
    override fun b(tab: TabLayout.g_2?) {
        if (tab != null) {
            fragment.hideFragmentKeyboard()
            fragment.binding.viewPager.setCurrentItem(tab.d)
        }
    }
}
