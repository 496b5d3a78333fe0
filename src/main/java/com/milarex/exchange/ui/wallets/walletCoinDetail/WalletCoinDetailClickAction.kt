package com.milarex.exchange.ui.wallets.walletCoinDetail

import com.milarex.exchange.data.model.TransactionType

/**
 * Maps a filter choice to a history query: 0 is all, 1 is deposits, 2 is withdrawals. Any other
 * index does nothing.
 */
class WalletCoinDetailClickAction(private val fragment: WalletCoinDetailFragment) :
    (Int) -> Unit {
    override fun invoke(index: Int) {
        when (index) {
            0 -> {
                // Requires portfolio.asset; a null asset throws here. Each choice attaches the
                // shared historyObserver to a new LiveData.
                fragment.viewModel.getWalletHistory(fragment.portfolio?.asset!!, null)
                    .observe(fragment.viewLifecycleOwner, fragment.historyObserver)
            }
            1 -> {
                fragment.viewModel.getWalletHistory(
                    fragment.portfolio?.asset!!,
                    TransactionType.DEPOSIT
                )
                    .observe(fragment.viewLifecycleOwner, fragment.historyObserver)
            }
            2 -> {
                fragment.viewModel.getWalletHistory(
                    fragment.portfolio?.asset!!,
                    TransactionType.WITHDRAWAL
                )
                    .observe(fragment.viewLifecycleOwner, fragment.historyObserver)
            }
        }
    }
}
