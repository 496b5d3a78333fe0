/*
 * The other half of the tab sync: choosing a tab moves the pager to that tab's position, and
 * reselecting or deselecting a tab does nothing.
 */
package changemobile

import com.google.android.material.tabs.TabLayout
import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.ChangeMobileNumberFragment

internal class TabSelectedListener(private val fragment: ChangeMobileNumberFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            fragment.binding.viewPagerFragments.currentItem = it.position
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
