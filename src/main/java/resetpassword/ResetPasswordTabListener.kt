/*
 * Forwards tab taps to the pager by moving the view pager to the selected tab's position. Unselect
 * and reselect events are ignored.
 */
package resetpassword

import com.google.android.material.tabs.TabLayout
import com.milarex.exchange.ui.profile.accountSetting.resetPassword.steps.ResetPasswordStepsFragment

// Tab selection listener
internal class ResetPasswordTabListener(private val fragment: ResetPasswordStepsFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is skipped, so the pager stays where it is.
        tab?.let {
            fragment.binding.viewPagerFragments.currentItem = it.position
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
