/*
 * Feeds a ViewPager2 with the referral tab fragments. The page count follows the tab titles, while
 * the fragment at each position is fixed. Only the links page gets an argument: the trade share
 * percent, under "tradeShareRatio".
 */
package referral2

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.milarex.exchange.ui.referral.referralCommissionsList.ReferralCommissionsListFragment
import com.milarex.exchange.ui.referral.referralFriendsList.ReferralFriendsListFragment
import com.milarex.exchange.ui.referral.referralLinks.ReferralLinksFragment

/**
 * The referral tabs: position 0 is the links list, 1 the friends list and 2 the commissions list.
 * Each page created is also kept in fragments, in the order it was made.
 */
class ReferralPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val tabs: List<String>,
    val userId: Long,
    /** The percent of a friend's fees the user's plan shares out, which the links split between the user and the friend. */
    private val tradeSharePercent: Int = 0
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Grows by one each time the pager creates a page. A page created again for the same position
     * is added again, so one position can appear more than once.
     */
    val fragments = arrayListOf<Fragment>()

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        // Every position past 1 gets a commissions list, so more than three tab titles would
        // repeat that page.
        val fragment = when (position) {
            0 -> ReferralLinksFragment().apply { arguments = bundleOf("tradeShareRatio" to tradeSharePercent) }
            1 -> ReferralFriendsListFragment()
            else -> ReferralCommissionsListFragment()
        }
        fragments.add(fragment)
        return fragment
    }
}
