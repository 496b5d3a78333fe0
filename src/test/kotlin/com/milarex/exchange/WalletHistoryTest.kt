/*
 * Seeds 25 USDT deposits and one withdrawal on the server for a signed-in user. It opens Wallets,
 * then its history through the toolbar's right icon, and checks paging in the deposits list, the
 * withdrawals tab, and a withdrawal's detail. find and await search main's fragments and their
 * direct children for a resumed fragment of exactly the given class.
 */
package com.milarex.exchange

import androidx.fragment.app.Fragment
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.wallets.WalletsFragment
import com.milarex.exchange.ui.wallets.history.WalletHistoryFragment
import com.milarex.exchange.ui.wallets.history.detail.WalletHistoryDetailFragment
import com.milarex.exchange.ui.wallets.history.deposits.WalletDepositsHistoryFragment
import com.milarex.exchange.ui.wallets.history.withdrawals.WalletWithdrawalsHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Wallets tab's history, deposits and withdrawals by tab, page by page, and a transaction's detail. */
@RunWith(RobolectricTestRunner::class)
class WalletHistoryTest : AppTest() {

    private lateinit var main: MainActivity

    /**
     * Classes must match exactly, so subclasses are not found. type.cast returns the fragment
     * typed.
     */
    private fun <T : Fragment> find(type: Class<T>): T? =
        main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .firstOrNull { type == it.javaClass && it.isResumed }?.let { type.cast(it) }

    /**
     * Fails with the class name if runUntil gave up before the fragment was resumed.
     */
    private fun <T : Fragment> await(type: Class<T>): T {
        runUntil { find(type) != null }
        return find(type) ?: error("no " + type.simpleName)
    }

    @Test
    fun depositsPageByPageThenTheWithdrawalsTabAndADetail() {
        val email = "historian@exchange.example"
        signIn(email)
        // Amounts run from 10 to 34, one per deposit. The newest, 34, is expected first.
        repeat(25) { backend.server.wallets().creditDeposit(email, "USDT", null, 10.0 + it) }
        // The address is a T followed by 33 characters; the detail must show it back unchanged.
        val sent = backend.server.wallets().withdraw(backend.server.accounts().user(email), "USDT", "TRX", "T" + "a".repeat(33), null, 50.0)
        main = launch(MainActivity::class.java)
        runUntil { main.supportFragmentManager.fragments.isNotEmpty() }
        main.binding.mainBottomNavigationViewNavigation.selectedItemId = R.id.navigation_wallets
        await(WalletsFragment::class.java).binding.toolbar.binding.dericoinToolbarImgRight.performClick()
        val history = await(WalletHistoryFragment::class.java)

        // The deposits tab: the newest 20, then the next page's rows once the list is scrolled to its end.
        val deposits = await(WalletDepositsHistoryFragment::class.java)
        // The first page holds 20 rows.
        runUntil { deposits.walletHistories.size == 20 }
        assertEquals(34.0, deposits.walletHistories[0].amount, 1e-9)
        runUntil {
            // Each round scrolls to the top and back to the end, so reaching the end can bring in
            // the next page. The loop stops once row 24, the 25th deposit, has a view holder.
            deposits.binding.rvList.scrollBy(0, -100_000)
            deposits.binding.rvList.scrollBy(0, 100_000)
            deposits.binding.rvList.findViewHolderForAdapterPosition(24) != null
        }
        assertEquals(25, deposits.walletDepositsHistoryAdapter.itemCount)

        history.binding.tabLayout.getTabAt(1)!!.select()
        // Sets the current page again without smooth scrolling, so the selected tab's page is
        // shown at once.
        history.binding.viewPagerFragments.let { it.setCurrentItem(it.currentItem, false) }
        val withdrawals = await(WalletWithdrawalsHistoryFragment::class.java)
        runUntil { withdrawals.binding.rvList.findViewHolderForAdapterPosition(0) != null }
        // Exactly one withdrawal is listed, matched by the id the server returned.
        assertEquals(listOf(sent["id"]), withdrawals.walletHistories.map { it.id })
        withdrawals.binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val detail = await(WalletHistoryDetailFragment::class.java)
        runUntil { detail.binding.addressValue.text.isNotEmpty() }
        assertEquals("T" + "a".repeat(33), detail.binding.addressValue.text.toString())
        // The status text must equal the localized state of the list row that was tapped.
        assertEquals(withdrawals.walletHistories[0].getLocalizedState(), detail.binding.walletHistoryDetailTvStatusValue.text.toString())
    }
}
