/*
 * Supplies the wallet history pager's pages. The page count follows the titles list, but
 * createFragment knows only two kinds of page: with three titles, for example, pages 1 and 2 are
 * both withdrawals.
 */
package app.history

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.milarex.exchange.data.model.TransactionType
import com.milarex.exchange.ui.wallets.history.deposits.WalletDepositsHistoryFragment
import com.milarex.exchange.ui.wallets.history.withdrawals.WalletWithdrawalsHistoryFragment

/**
 * The wallet history tabs: position 0 is deposits, every other position withdrawals. Each page
 * gets its transaction type in the "type" argument.
 */
class HistoryPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val titles: List<String>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = titles.size

    /**
     * Each call builds a new fragment, and FragmentStateAdapter decides when to call it.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) WalletDepositsHistoryFragment().apply { arguments = bundleOf("type" to TransactionType.DEPOSIT) }
        else WalletWithdrawalsHistoryFragment().apply { arguments = bundleOf("type" to TransactionType.WITHDRAWAL) }
}
