package trade

import androidx.viewpager2.widget.ViewPager2
import app.ui.hideFragmentKeyboard
import com.milarex.exchange.ui.trade.TradeFragment

class TradePageChangeListener(val fragment: TradeFragment) : ViewPager2.g_2(){
    /**
     * Keeps the tab bar in step with swipes. The lookup is null-checked, so selectTab may receive
     * null.
     */
    override fun c(position: Int) {
        fragment.binding.tabLayout.j(fragment.binding.tabLayout.g(position), true)
        fragment.binding.viewPager.setCurrentItem(position)
        fragment.selectTab(fragment.binding.tabLayout.g(position)?.e)
        fragment.hideFragmentKeyboard()
    }
}
