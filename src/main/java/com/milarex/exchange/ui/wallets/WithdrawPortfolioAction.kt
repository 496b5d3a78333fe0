/*
 * Opens the withdrawal screen for a portfolio, passing the whole Portfolio in WithdrawalFragment's
 * arguments and sliding it in over the parent fragment manager.
 */
package com.milarex.exchange.ui.wallets

import android.os.Bundle
import app.ui.replaceFragmentWithSlide
import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.ui.withdrawal.WithdrawalFragment

class WithdrawPortfolioAction(
    private val fragment: WalletsFragment
): (Portfolio) -> Unit {
    override fun invoke(p1: Portfolio) {
        fragment.replaceFragmentWithSlide(
            fragment = WithdrawalFragment().apply {
                arguments = Bundle().apply {
                    // Stored as Serializable under the "portfolio" key, so Portfolio has to
                    // implement Serializable for this call to compile.
                    putSerializable("portfolio", p1)
                }
            },
            fragmentManager = fragment.parentFragmentManager
        )
    }
}
