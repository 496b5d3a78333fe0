/*
 * Opens the deposit screen for a portfolio: DepositFragment is built from the portfolio's asset
 * and slid in over the wallets fragment's parent fragment manager.
 */
package com.milarex.exchange.ui.wallets

import app.ui.replaceFragmentWithSlide
import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.ui.deposit.DepositFragment

class DepositPortfolioAction(
    private val fragment: WalletsFragment
): (Portfolio) -> Unit {
    override fun invoke(p1: Portfolio) {
        fragment.replaceFragmentWithSlide(
            fragment = DepositFragment.newInstance(p1.asset),
            fragmentManager = fragment.parentFragmentManager
        )
    }
}
