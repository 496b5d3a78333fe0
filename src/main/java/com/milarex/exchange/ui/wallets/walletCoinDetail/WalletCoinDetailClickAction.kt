/*
 * Handles the history filter choice on the coin detail screen. Indexes 0, 1 and 2 request all,
 * deposit-only or withdrawal-only wallet history for the portfolio's asset. Any other index does
 * nothing.
 */
package com.milarex.exchange.ui.wallets.walletCoinDetail

import com.milarex.exchange.data.model.TransactionType

class WalletCoinDetailClickAction(private val fragment: WalletCoinDetailFragment) :
    (Int) -> Unit {
    override fun invoke(index: Int) {
        // The observer is detached only for a handled index, so an unknown index keeps the current
        // subscription in place.
        if (index in 0..2) fragment.historyLiveData?.removeObserver(fragment.historyObserver)
        when (index) {
            0 -> {
                // Requires portfolio.asset; a null asset throws here. Each choice moves the
                // shared historyObserver from the previous LiveData to a new one.
                fragment.historyLiveData = fragment.viewModel.getWalletHistory(fragment.portfolio?.asset!!, null)
                    .also { it.observe(fragment.viewLifecycleOwner, fragment.historyObserver) }
            }
            // Limits the history to deposits.
            1 -> {
                fragment.historyLiveData = fragment.viewModel.getWalletHistory(
                    fragment.portfolio?.asset!!,
                    TransactionType.DEPOSIT
                )
                    .also { it.observe(fragment.viewLifecycleOwner, fragment.historyObserver) }
            }
            // Limits the history to withdrawals.
            2 -> {
                fragment.historyLiveData = fragment.viewModel.getWalletHistory(
                    fragment.portfolio?.asset!!,
                    TransactionType.WITHDRAWAL
                )
                    .also { it.observe(fragment.viewLifecycleOwner, fragment.historyObserver) }
            }
        }
    }
}
