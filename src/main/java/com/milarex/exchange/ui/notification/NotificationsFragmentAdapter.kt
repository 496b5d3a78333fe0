/*
 * Supplies a ViewPager2 with one notification list page per tab title. Positions 0 to 4 pass null,
 * ACCOUNT, TRADE, TRANSACTION and OTHER to AllNotificationFragment.newInstance, and any later
 * position gets a page built with the no-argument constructor.
 */
package com.milarex.exchange.ui.notification

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.milarex.exchange.data.model.NotificationSourceType

class NotificationsFragmentAdapter(
    fragmentManager: FragmentManager,
    lifeCy: Lifecycle,
    private val tabs: List<String>,
) : FragmentStateAdapter(fragmentManager, lifeCy) {

    private val allNotificationFragment by lazy {
        AllNotificationFragment()
    }

    /**
     * The page count follows the titles list, so five titles give pages 0 to 4.
     */
    override fun getItemCount(): Int {
        return tabs.size
    }

    /**
     * A sixth title would reach the else branch, so its page is not built through newInstance.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> AllNotificationFragment.newInstance(null)
            1 -> AllNotificationFragment.newInstance(NotificationSourceType.ACCOUNT)

            2 -> AllNotificationFragment.newInstance(NotificationSourceType.TRADE)

            3 -> AllNotificationFragment.newInstance(NotificationSourceType.TRANSACTION)

            4 -> AllNotificationFragment.newInstance(NotificationSourceType.OTHER)
            else -> AllNotificationFragment()
        }
    }
}
