/*
 * Keeps the tabs in step with swipes: a selected page selects the tab at the same position, then
 * lets the fragment restyle that tab's custom view.
 */
package changemobile

import androidx.viewpager2.widget.ViewPager2
import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.ChangeMobileNumberFragment

internal class PageChangeListener(private val fragment: ChangeMobileNumberFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.binding.tablayout.selectTab(fragment.binding.tablayout.getTabAt(position), true)
        fragment.selectTab(fragment.binding.tablayout.getTabAt(position)?.customView, position)
    }
}
