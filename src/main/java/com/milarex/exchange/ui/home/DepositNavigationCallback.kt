/*
 * Navigation callback that takes a portfolio and slides in a deposit screen for that portfolio's
 * asset, replacing the current fragment on the home fragment's parent fragment manager.
 */
package com.milarex.exchange.ui.home

import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.ui.deposit.DepositFragment
import app.ui.replaceFragmentWithSlide

class DepositNavigationCallback(private val homeFragment: HomeFragment) : (Portfolio) -> Unit {
    override fun invoke(portfolio: Portfolio) {
        homeFragment.replaceFragmentWithSlide(
            DepositFragment.newInstance(portfolio.asset),
            fragmentManager = homeFragment.parentFragmentManager
        )
    }
}
