/*
 * Moves the pager in response to tab taps, the counterpart of the page-change listener.
 */
package app.history

import com.google.android.material.tabs.TabLayout
import com.milarex.exchange.ui.wallets.history.WalletHistoryFragment

/**
 * A tapped tab moves the pager to its page.
 */
class HistoryTabListener(private val fragment: WalletHistoryFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored.
        tab?.let { fragment.binding.viewPagerFragments.currentItem = it.position }
    }

    /**
     * Unselecting or reselecting a tab needs no action.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
