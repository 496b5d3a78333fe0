/*
 * Drives the wallet screens of the app under Robolectric against the in-process backend reached
 * through backend.server. Each test first seeds balances, accounts or deposit wallets on the
 * server, then reads what the fragments show and compares it with values read back from the same
 * server. openWallets does the seeding, signs in, launches MainActivity, switches the bottom
 * navigation to the wallets item and returns the WalletsFragment. It also stores the activity in
 * main, which every later fragment lookup needs, so each test calls it before touching main. Tests
 * then tap through buttons and rows and find each next screen by polling the fragment manager for
 * its class.
 */
package com.milarex.exchange

import app.ui.formatDoubleWithGrouping
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import com.milarex.exchange.ui.deposit.DepositFragment
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.wallets.walletCoinDetail.WalletCoinDetailFragment
import com.milarex.exchange.ui.wallets.selectCoinFromWalletPorfolios.SelectCoinFromWalletPortfolios
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotEquals
import com.milarex.exchange.ui.wallets.WalletsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Wallets tab, a coin's detail, the coin picker and the deposit address. */
@RunWith(RobolectricTestRunner::class)
class WalletsTest : AppTest() {

    /**
     * Set by openWallets and read by every fragment lookup afterwards; lateinit, so reading it
     * before openWallets runs throws.
     */
    private lateinit var main: MainActivity

    /** Signs in a user holding BTC and USDT and opens the Wallets tab. */
    private fun openWallets(email: String): WalletsFragment {
        // Seeding happens only when the server has no account for the email. A test that creates
        // the user beforehand, as coinDetailShowsItsValueChartAndDepositHistory does, keeps only
        // its own holdings.
        if (backend.server.accounts().user(email) == null) {
            backend.server.portfolios().credit(email, false, "BTC", 0.02)
            backend.server.portfolios().credit(email, false, "USDT", 750.0)
        }
        signIn(email)
        main = launch(MainActivity::class.java)
        runUntil { main.supportFragmentManager.fragments.isNotEmpty() }
        main.binding.mainBottomNavigationViewNavigation.selectedItemId = R.id.navigation_wallets
        var wallets: WalletsFragment? = null
        // The condition both searches the fragment manager and captures the match through also, so
        // once runUntil returns, wallets is set and the !! below holds.
        runUntil { main.supportFragmentManager.fragments.filterIsInstance<WalletsFragment>().firstOrNull()?.also { wallets = it } != null }
        return wallets!!
    }

    @Test
    fun walletsShowTheServersBalancesAndHideThem() {
        val email = "wallets@exchange.example"
        val wallets = openWallets(email)
        // The expected total is read back from the server's summary rather than computed here, so
        // the check follows whatever prices the backend uses. The view shows that total with
        // grouping and a USDT suffix.
        val value = backend.server.portfolios().summary(email, false)["currentPrice"] as Double
        val total = { wallets.binding.volumeText.text.toString() }
        // Waits on the prefix only; the exact string with its unit is asserted on the next line.
        runUntil { total().startsWith(value.formatDoubleWithGrouping()) }
        assertEquals(value.formatDoubleWithGrouping() + " USDT", total())
        // A laid-out second row means the adapter has been filled before the order and count are
        // read.
        runUntil { wallets.binding.walletsRvPortfolio.findViewHolderForAdapterPosition(1) != null }
        // The held coins first, the most valuable first (0.02 BTC is worth more than 750 USDT), then the exchange's other assets.
        assertEquals(listOf("BTC", "USDT"), wallets.fiatPortfolios!!.take(2).map { it.asset })
        // Five rows in all: the two held coins and three further assets.
        assertEquals(5, wallets.portfoliosAdapter.itemCount)
        // hiddenImage toggles masking: the first click replaces the total with four asterisks, and
        // the second restores the same formatted value.
        wallets.binding.hiddenImage.performClick()
        assertEquals("****", total())
        wallets.binding.hiddenImage.performClick()
        assertEquals(value.formatDoubleWithGrouping() + " USDT", total())
    }

    @Test
    fun depositPicksACoinAndShowsTheUsersOwnAddressPerNetwork() {
        val email = "depositor@exchange.example"
        val wallets = openWallets(email)
        // The Deposit button is pressed only once the fragment's crypto list has loaded.
        runUntil { wallets.cryptoPortfolios != null }
        wallets.binding.depositButton.performClick()
        var picker: SelectCoinFromWalletPortfolios? = null
        runUntil { main.supportFragmentManager.fragments.filterIsInstance<SelectCoinFromWalletPortfolios>().firstOrNull()?.also { picker = it } != null }
        val list = picker!!.binding.selectCoinRvList
        runUntil { list.findViewHolderForAdapterPosition(0) != null }
        // The first row is tapped whatever coin it is; the asset is then taken from the opened
        // DepositFragment rather than assumed.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var deposit: DepositFragment? = null
        runUntil { main.supportFragmentManager.fragments.filterIsInstance<DepositFragment>().firstOrNull()?.also { deposit = it } != null }
        val asset = deposit!!.asset
        // The default network's address, made for this user on the first request and shown with its QR code.
        val address = backend.server.wallets().address(email, asset, null)["address"] as String
        val shown = { deposit!!.binding.depositTvCurrentCoinSymbol.text.toString() }
        runUntil { shown() == address && deposit!!.binding.depositImgQr.drawable != null }
        assertEquals(address, shown())
        assertNotNull(deposit!!.binding.depositImgQr.drawable)
        // Another user's address for the same asset differs, so addresses are made per user, not
        // shared per asset.
        assertNotEquals(address, backend.server.wallets().address("other@exchange.example", asset, null)["address"])
        deposit!!.binding.depositBtnCopyAddress.performClick()
        // The copy button must have put exactly the shown address into the primary clip.
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(address, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // A credited deposit raises the balance the server holds.
        val total = { backend.server.portfolios().summary(email, false)["currentPrice"] as Double }
        val before = total()
        // The credit uses a null network, like the address request above, and the returned
        // transaction's toAddress must equal the address shown on screen.
        val tx = backend.server.wallets().creditDeposit(email, asset, null, 0.5)
        assertEquals(address, tx["toAddress"])
        // Only a rise is checked, since the summary is a value at the server's prices, not a count
        // of coin units.
        assertTrue(total() > before)
    }

    /** A held coin the server has no deposit wallet for stops the Deposit screen's loading. */
    @Test
    fun depositOfACoinWithNoWalletStopsLoading() {
        val email = "nowallet@exchange.example"
        // XYZ is credited before the tabs open, so it is among the held coins when the list loads.
        backend.server.portfolios().credit(email, false, "XYZ", 3.0)
        val wallets = openWallets(email)
        runUntil { wallets.cryptoPortfolios?.any { it.asset == "XYZ" } == true }
        wallets.binding.depositButton.performClick()
        var picker: SelectCoinFromWalletPortfolios? = null
        runUntil { main.supportFragmentManager.fragments.filterIsInstance<SelectCoinFromWalletPortfolios>().firstOrNull()?.also { picker = it } != null }
        runUntil { picker!!.portfolioList != null }
        // The row is looked up in the picker's own list, since this test does not fix where XYZ
        // sorts among the coins.
        val row = picker!!.portfolioList!!.indexOfFirst { it.asset == "XYZ" }
        val list = picker!!.binding.selectCoinRvList
        runUntil { list.findViewHolderForAdapterPosition(row) != null }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        var deposit: DepositFragment? = null
        runUntil { main.supportFragmentManager.fragments.filterIsInstance<DepositFragment>().firstOrNull()?.also { deposit = it } != null }
        assertEquals("XYZ", deposit!!.asset)
        // Gives null while the screen has no loading view; the loop below treats that like a
        // visible spinner and keeps waiting.
        val spinner = { deposit!!.loadingView?.visibility }
        // The main looper runs without moving the clock: a later scrollbar fade never ends under Robolectric.
        val end = System.currentTimeMillis() + 60_000
        // Each pass runs the main looper's queued tasks, then sleeps 10 ms of real time so other
        // threads can post back. After 60 s of wall-clock time the loop gives up and lets the
        // assertion report the state.
        while (spinner() != View.GONE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(View.GONE, spinner())
        // No address ever arrived, so the symbol field is still empty.
        assertEquals("", deposit!!.binding.depositTvCurrentCoinSymbol.text.toString())
    }

    @Test
    fun coinDetailShowsItsValueChartAndDepositHistory() {
        val email = "detail@exchange.example"
        // Creating the account first makes openWallets skip its BTC and USDT seeding, so the
        // single 0.01 BTC deposit is the only holding.
        backend.server.accounts().createUser(email, "Secret123!")
        backend.server.wallets().creditDeposit(email, "BTC", null, 0.01)
        val wallets = openWallets(email)
        val list = wallets.binding.walletsRvPortfolio
        // BTC must be the first portfolio and its row must be laid out before it is tapped.
        runUntil { wallets.fiatPortfolios?.firstOrNull()?.asset == "BTC" && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var detail: WalletCoinDetailFragment? = null
        runUntil { main.supportFragmentManager.fragments.filterIsInstance<WalletCoinDetailFragment>().firstOrNull()?.also { detail = it } != null }
        val chart = detail!!.binding.lineChartBalance
        // The chart and the history fill separately, so the wait covers both.
        runUntil { (chart.data?.entryCount ?: 0) > 0 && detail!!.walletHistoryAdapter.itemCount > 0 }
        // The chart's last point is the holding's value now; the history lists the credited deposit.
        @Suppress("UNCHECKED_CAST")
        val now = ((backend.server.portfolios().summary(email, false)["detail"] as Map<String, Any>)["BTC"] as Map<String, Any>)["currentPrice"] as Double
        // Chart values are floats, so the check allows a relative error of 1e-4: for a value of
        // 600.0 the last point may be off by up to 0.06.
        assertEquals(now, chart.data!!.dataSets[0].entries.last().y.toDouble(), now * 1e-4)
        // Exactly one history row, for the single credited deposit.
        assertEquals(1, detail!!.walletHistoryAdapter.itemCount)
        // The row is laid out on the page, not only loaded.
        runUntil { detail!!.binding.walletCoinDetailRvList.findViewHolderForAdapterPosition(0) != null }
        assertNotNull(detail!!.binding.walletCoinDetailRvList.findViewHolderForAdapterPosition(0))
    }
}
