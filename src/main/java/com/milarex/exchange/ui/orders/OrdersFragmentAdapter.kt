/*
 * Builds the order pager's pages. Position 0 is a single lazily created OpenOrdersFragment,
 * position 1 a new OrderHistoryFragment and any later position a new TradesHistoryFragment. The
 * page count equals the number of tabs.
 */
package com.milarex.exchange.ui.orders

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.ui.orders.openOrders.OpenOrdersFragment
import com.milarex.exchange.ui.orders.orderHistory.OrderHistoryFragment
import com.milarex.exchange.ui.orders.tradesHistory.TradesHistoryFragment

class OrdersFragmentAdapter(
    fragmentManager: FragmentManager,
    lifeCy: Lifecycle,
    private val tabs: List<String>,
    private val innerFragment: Boolean,
    private val onFilterClick: (() -> Unit)? = null
) :
    FragmentStateAdapter(fragmentManager, lifeCy) {

    /**
     * Built on first access with the inverse of innerFragment, so a standalone pager passes true,
     * together with the callback.
     */
    val openOrdersFragment by lazy {
        OpenOrdersFragment.newInstance(
            !innerFragment,
            onFilterClick
        )
    }

    /**
     * Every createFragment call appends its result, repeated requests included.
     */
    private var fragments: ArrayList<BaseViewBindingViewModelFragment<*, *>> = arrayListOf()

    override fun getItemCount(): Int {
        return tabs.size
    }

    /**
     * With three titles, positions 0, 1 and 2 map to open orders, order history and trades
     * history, and with one title only position 0 is requested.
     */
    override fun createFragment(position: Int): Fragment {

        return when (position) {
            0 -> openOrdersFragment.apply { fragments.add(this) }
            1 -> OrderHistoryFragment().apply { fragments.add(this) }
            else -> TradesHistoryFragment().apply { fragments.add(this) }
        }
    }
}
