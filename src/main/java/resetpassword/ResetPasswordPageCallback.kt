/*
 * Keeps the tab strip in step with the pager: when a page is selected, it selects the matching tab
 * and passes that tab's custom view to the fragment.
 */
package resetpassword

import androidx.viewpager2.widget.ViewPager2
import com.milarex.exchange.ui.profile.accountSetting.resetPassword.steps.ResetPasswordStepsFragment

internal class ResetPasswordPageCallback(private val fragment: ResetPasswordStepsFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.binding.tabLayout.selectTab(fragment.binding.tabLayout.getTabAt(position), true)
        fragment.binding.viewPagerFragments.currentItem = position

        val tab = fragment.binding.tabLayout.getTabAt(position)
        // getTabAt returns null for a position with no tab, in which case a null view is passed
        // on.
        fragment.updateTabSelection(tab?.customView, position)
    }
}
