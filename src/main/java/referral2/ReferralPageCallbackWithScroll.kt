package referral2

import app.tasks3.PageHeightRunnable
import com.milarex.exchange.ui.referral.ReferralFragment
import androidx.viewpager2.widget.ViewPager2

class ReferralPageCallbackWithScroll(private val fragment: ReferralFragment) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.binding.apply {
            tabLayout.selectTab(
                tabLayout.getTabAt(position),
                true
            )
            viewPager.currentItem = position
            fragment.updateTabSelection(tabLayout.getTabAt(position)?.customView)
            // The page is found by the tag the pager's adapter gives it ("f" and its position), as
            // the child fragments also hold the dashboard's sheets.
            if (fragment.childFragmentManager.fragments.size > position)
                fragment.childFragmentManager.findFragmentByTag("f$position")?.view?.let {
                    // Posting makes the height runnable run on a later pass of the UI thread's
                    // queue instead of inside this callback.
                    it.post(PageHeightRunnable(it, fragment.binding.viewPager, fragment))
                }
            "onPageSelected $position"
        }
    }
}
