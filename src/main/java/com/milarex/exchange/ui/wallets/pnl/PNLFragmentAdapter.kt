/*
 * Supplies the ViewPager2 pages. The page count follows the number of tab titles; position 0 maps
 * to the list page and every other position maps to the chart page.
 */
package com.milarex.exchange.ui.wallets.pnl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.milarex.exchange.ui.wallets.pnl.chart.PNLChartFragment
import com.milarex.exchange.ui.wallets.pnl.list.PNLListFragment

class PNLFragmentAdapter(
    fragmentManager: FragmentManager,
    lifeCy: Lifecycle,
    private val tabs: List<String>
) : FragmentStateAdapter(fragmentManager, lifeCy) {

    /**
     * Each page is created lazily and only once. Repeated createFragment calls therefore return
     * the same instance, and all positions from 1 up share one chart fragment.
     */
    private val pnlListFragment by lazy { PNLListFragment() }
    private val pnlChartFragment by lazy { PNLChartFragment() }
    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> pnlListFragment
            else -> pnlChartFragment
        }
    }
}
