package com.milarex.exchange

import app.ui.formatDoubleWithGrouping
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.wallets.WalletsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 43 to 46: the Wallets tab, a coin's detail, the coin picker and the deposit address. */
@RunWith(RobolectricTestRunner::class)
class WalletsTest : AppTest() {

    private lateinit var main: MainActivity

    /** Signs in a user holding BTC and USDT and opens the Wallets tab. */
    private fun openWallets(email: String): WalletsFragment {
        if (backend.server.accounts().user(email) == null) {
            backend.server.portfolios().credit(email, false, "BTC", 0.02)
            backend.server.portfolios().credit(email, false, "USDT", 750.0)
        }
        signIn(email)
        main = launch(MainActivity::class.java)
        runUntil { main.supportFragmentManager.fragments.isNotEmpty() }
        main.binding.mainBottomNavigationViewNavigation.selectedItemId = R.id.navigation_wallets
        var wallets: WalletsFragment? = null
        runUntil { main.supportFragmentManager.fragments.filterIsInstance<WalletsFragment>().firstOrNull()?.also { wallets = it } != null }
        return wallets!!
    }

    @Test
    fun walletsShowTheServersBalancesAndHideThem() {
        val email = "wallets@exchange.example"
        val wallets = openWallets(email)
        val value = backend.server.portfolios().summary(email, false)["currentPrice"] as Double
        val total = { wallets.binding.volumeText.text.toString() }
        runUntil { total().startsWith(value.formatDoubleWithGrouping()) }
        assertEquals(value.formatDoubleWithGrouping() + " USDT", total())
        runUntil { wallets.binding.walletsRvPortfolio.findViewHolderForAdapterPosition(1) != null }
        // The held coins first, the most valuable first (0.02 BTC is worth more than 750 USDT), then the exchange's other assets.
        assertEquals(listOf("BTC", "USDT"), wallets.fiatPortfolios!!.take(2).map { it.asset })
        assertEquals(5, wallets.portfoliosAdapter.itemCount)
        wallets.binding.hiddenImage.performClick()
        assertEquals("****", total())
        wallets.binding.hiddenImage.performClick()
        assertEquals(value.formatDoubleWithGrouping() + " USDT", total())
    }
}
