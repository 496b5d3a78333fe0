/*
 * Keeps the trade screen's tabs in step with the pager: when a page is selected, it selects the
 * matching tab, styles that tab's custom view through TradeFragment.selectTab and hides the
 * keyboard.
 */
package trade

import androidx.viewpager2.widget.ViewPager2
import app.ui.hideFragmentKeyboard
import com.milarex.exchange.ui.trade.TradeFragment

class TradePageChangeListener(val fragment: TradeFragment) : ViewPager2.OnPageChangeCallback(){
    override fun onPageSelected(position: Int) {
        fragment.binding.tabLayout.selectTab(fragment.binding.tabLayout.getTabAt(position), true)
        fragment.binding.viewPager.setCurrentItem(position)
        fragment.selectTab(fragment.binding.tabLayout.getTabAt(position)?.customView)
        fragment.hideFragmentKeyboard()
    }
}
