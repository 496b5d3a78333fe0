/*
 * Reuses the withdrawals history screen, but on each resume it subscribes its own observer to the
 * parent history fragment's deposit history instead of its withdrawal history.
 */
package com.milarex.exchange.ui.wallets.history.deposits

import com.milarex.exchange.ui.wallets.history.WalletHistoryFragment
import com.milarex.exchange.ui.wallets.history.withdrawals.WalletWithdrawalsHistoryFragment
import app.observers.ResultObserver

class WalletDepositsHistoryFragment : WalletWithdrawalsHistoryFragment() {
    private val depositHistoryObserver = ResultObserver(this)

    override fun observeHistory() {
        (parentFragment as? WalletHistoryFragment)?.depositHistory?.observe(viewLifecycleOwner, depositHistoryObserver)
    }

    companion object
}
