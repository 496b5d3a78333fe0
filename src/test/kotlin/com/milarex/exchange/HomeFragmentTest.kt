/*
 * Exercises HomeFragment inside a launched MainActivity against the backend server, which the
 * tests seed and query directly. openHome launches the activity and stores it in main, which shown
 * reads, so it must run before any shown check. signedInHome seeds a portfolio and notifications
 * for an email the server doesn't know yet, signs in and then opens Home. Guest tests compare the
 * banners, the gainers and the coin strip with what the server's HTTP endpoints and order fills
 * produce. Signed-in tests check the portfolio summary, the unread count and the deposit, referral
 * and wallet shortcuts, including the demo-mode deposit flow.
 */
package com.milarex.exchange

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.portfolio.PortfolioRepository
import app.common.BindingListAdapter
import app.ui.formatDecimal
import app.ui.formatDoubleWithGrouping
import backend.Contents
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.databinding.ItemHomeCoinsListBinding
import com.milarex.exchange.data.model.Mode
import com.milarex.exchange.ui.deposit.DepositFragment
import com.milarex.exchange.ui.deposit.virtual.virtualDeposit.VirtualDepositFragment
import com.milarex.exchange.ui.deposit.virtual.virtualDepositStatus.VirtualDepositStatusFragment
import com.milarex.exchange.ui.home.HomeFragment
import com.milarex.exchange.ui.login.login.LoginFragment
import com.milarex.exchange.ui.referral.ReferralFragment
import com.milarex.exchange.ui.referral.referralNotLogin.ReferralNotLoginFragment
import com.milarex.exchange.ui.wallets.selectCoinFromWalletPorfolios.SelectCoinFromWalletPortfolios
import com.milarex.exchange.ui.home.gainersAndLosersFragment.GainersAndLosersFragment
import com.milarex.exchange.ui.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.koin.java.KoinJavaComponent.get
import org.robolectric.util.ReflectionHelpers
import resource.Resource
import setting.SettingRepository
import java.math.BigInteger

/**
 * Home, the tab MainActivity opens first, shows the backend stand-in's banners,
 * gainers and live prices, and (signed in) the user's portfolio summary and unread count.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest : AppTest() {

    /**
     * Set by openHome and replaced on each call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    private fun openHome(): HomeFragment {
        main = launch(MainActivity::class.java)
        var home: HomeFragment? = null
        // The first HomeFragment is captured through also while the condition is tested, so the
        // wait and the lookup are one step; it need not be resumed yet.
        runUntil { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.also { home = it } != null }
        return home!!
    }

    /**
     * Counts fragments that are added and not hidden, so tabs kept in the manager but hidden
     * behind another don't count; resumed state is not checked.
     */
    private fun shown(type: Class<*>) = main.supportFragmentManager.fragments.any { type.isInstance(it) && it.isAdded && !it.isHidden }

    /**
     * Looks only at Home's child fragments, where the virtual deposit sheets are expected, and
     * ignores their lifecycle state.
     */
    private fun HomeFragment.sheet(type: Class<*>) = childFragmentManager.fragments.any { type.isInstance(it) }

    /** Signs in a user holding BTC and USDT, with unread notifications, and opens Home. */
    private fun signedInHome(email: String): HomeFragment {
        // The seeding runs only when the server has no user for that email, so repeated calls
        // don't add more balances or notifications.
        if (backend.server.accounts().user(email) == null) {
            backend.server.portfolios().credit(email, false, "BTC", 0.02)
            backend.server.portfolios().credit(email, false, "USDT", 750.0)
            // Three notifications, which the unread badge later shows as "3".
            repeat(3) { backend.server.notifications().add(email, "account", "New login", "A device logged in") }
        }
        // Signing in comes before openHome, so the activity starts with a stored login.
        signIn(email)
        return openHome()
    }

    /**
     * Fetches a path from the server synchronously and parses the body as a JSON object; use
     * closes the response, and a missing body throws through !!.
     */
    private fun getJson(path: String): JsonObject = OkHttpClient().newCall(Request.Builder().url(backend.server.baseUrl() + path).build())
        .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    @Test
    fun guestSeesBannersGainersAndLivePricesAndPullsToRefresh() {
        val home = openHome()
        val pager = home.binding.bannerSlider.binding.pager
        runUntil { pager.adapter != null }
        // Banner count before the refresh; the refresh step expects exactly one more.
        val banners = pager.adapter!!.count
        assertTrue(banners > 0)
        // A guest has no portfolio summary on screen.
        assertFalse(home.binding.portfolioSummeryBinding.portfolioSummeryRoot.isShown)

        // Top gainers: the five public symbols whose 24h change the server computes highest, best first.
        val public = getJson("/market/exchange").getAsJsonArray("symbols").map { it.asJsonObject }
            .filter { it.get("isPublic")?.asBoolean == true }.map { it.get("symbol").asString }
        // The rolling prices come as an object keyed by symbol; keeping only the public symbols
        // gives the set Home ranks.
        val changes = getJson("/market/rolling-price").entrySet().filter { it.key in public }
            .associate { it.key to it.value.asJsonObject.get("priceChangePercent").asDouble }
        // The gainers list lives in a child fragment of Home; once that fragment is resumed, its
        // binding exists.
        runUntil { home.childFragmentManager.fragments.any { it is GainersAndLosersFragment && it.isResumed } }
        val gainers = home.childFragmentManager.fragments.filterIsInstance<GainersAndLosersFragment>().single()
        @Suppress("UNCHECKED_CAST")
        val rows = { (gainers.binding.gainersAndLosersRvList.adapter as BindingListAdapter<Pair<String, RollingPrice>>).currentList }
        runUntil { rows().size == 5 }
        // Expected order: the public symbols sorted by change percentage, highest first, then the
        // first five. For example, changes 4.0, 2.5, 1.2, -0.3, -1.0 and -2.0 keep the first five
        // in that order.
        assertEquals(changes.entries.sortedByDescending { it.value }.take(5).map { it.key }, rows().map { it.first })

        // The coin strip follows the socket's ticker frames: a fill moves its first coin's price.
        val coin = home.rollingPriceList.first()
        // A market buy of 0.001 by "buyer" fills against the book, which moves that symbol's last
        // price.
        val fill = backend.server.exchange().place("buyer", coin.first, "BUY", "MARKET", null, 0.001)
        // Average fill price is quote spent over base bought; for example, 60 USDT for 0.001 BTC
        // gives 60000.
        val price = fill.quoteQty / fill.executedQty
        // Formatted as the row formats it, with the symbol's quote precision, or 6 when the symbol
        // info is missing.
        val text = price.formatDecimal(coin.second.symbolInfo?.quoteAssetPrecision ?: 6)
        // Reads the first row's price text, or null while that row isn't laid out.
        val row = { home.binding.coinsRecyclerView.findViewHolderForAdapterPosition(0)
            ?.let { (it as BindingListAdapter.BindingViewHolder).binding as ItemHomeCoinsListBinding }?.priceText?.text?.toString() }
        runUntil { row() == text }
        assertEquals(text, row())
        // The live price update leaves the gainers list at five rows.
        assertEquals(5, rows().size)

        // Pull to refresh loads the contents again: a banner the server gained meanwhile shows.
        backend.server.contents().addSlideshow("app_home_banners_fa", listOf(Contents.Media("/content/media/new.png", null)))
        // SwipeRefreshLayout keeps its listener in the private field mListener; calling onRefresh
        // on it runs Home's reload as a pull would, without a touch gesture.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(home.binding.refreshLayout, "mListener").onRefresh()
        runUntil { pager.adapter!!.count == banners + 1 }
        assertEquals(banners + 1, pager.adapter!!.count)
        // Home must clear the spinner once the reload has finished.
        assertFalse(home.binding.refreshLayout.isRefreshing)
    }

    @Test
    fun userSeesPortfolioSummaryHidesItAndUnreadCount() {
        val email = "holder@exchange.example"
        val home = signedInHome(email)
        val summary = home.binding.portfolioSummeryBinding
        // The expected total comes from the server's own summary with the flag false, the real
        // portfolio; the demo test below shows that true reads the virtual one.
        val value = backend.server.portfolios().summary(email, false)["currentPrice"] as Double
        runUntil { summary.portfolioSummeryAmount.text.toString() == value.formatDoubleWithGrouping() }
        assertTrue(summary.portfolioSummeryRoot.isShown)
        assertEquals(value.formatDoubleWithGrouping(), summary.portfolioSummeryAmount.text.toString())
        runUntil { home.binding.toolbarBinding.tvNotificationCount.isShown }
        // All three seeded notifications are unread.
        assertEquals("3", home.binding.toolbarBinding.tvNotificationCount.text.toString())

        // The toggle masks the amount with five asterisks, and a second click restores the
        // formatted value; both checks run at once, with no wait.
        summary.portfolioSummeryChangeHideAndShow.performClick()
        assertEquals("*****", summary.portfolioSummeryAmount.text.toString())
        summary.portfolioSummeryChangeHideAndShow.performClick()
        assertEquals(value.formatDoubleWithGrouping(), summary.portfolioSummeryAmount.text.toString())
    }

    @Test
    fun guestShortcutsOpenTheReferralIntroAndTheLogin() {
        val home = openHome()
        home.binding.homeActionsBinding.homeBtnReferral.performClick()
        runUntil { shown(ReferralNotLoginFragment::class.java) }
        assertTrue(shown(ReferralNotLoginFragment::class.java))
        main.supportFragmentManager.popBackStackImmediate()
        home.binding.homeActionsBinding.homeBtnDeposit.performClick()
        runUntil { shown(LoginFragment::class.java) }
        assertTrue(shown(LoginFragment::class.java))
    }

    @Test
    fun userShortcutsOpenDepositReferralAndWallets() {
        val email = "depositor@exchange.example"
        var home = signedInHome(email)
        // Waits until the signed-in summary shows, since the deposit shortcut sends a guest to
        // login instead of the coin picker.
        runUntil { home.binding.portfolioSummeryBinding.portfolioSummeryRoot.isShown }

        // A real account picks a coin, then gets that coin's deposit screen.
        home.binding.homeActionsBinding.homeBtnDeposit.performClick()
        var picker: SelectCoinFromWalletPortfolios? = null
        // Captures the picker in the same check that waits for it to appear.
        runUntil { main.supportFragmentManager.fragments.filterIsInstance<SelectCoinFromWalletPortfolios>().firstOrNull()?.also { picker = it } != null }
        val list = picker!!.binding.selectCoinRvList
        runUntil { list.findViewHolderForAdapterPosition(0) != null }
        // Picks the first row, which the assertion below expects to be BTC.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        runUntil { shown(DepositFragment::class.java) }
        // The held coins come first, the most valuable first: 0.02 BTC is worth more than 750 USDT.
        assertEquals("BTC", main.supportFragmentManager.fragments.filterIsInstance<DepositFragment>().single().requireArguments().getString("asset"))
        // Back to Home before trying the next shortcut.
        main.supportFragmentManager.popBackStackImmediate()

        home.binding.homeActionsBinding.homeBtnReferral.performClick()
        runUntil { shown(ReferralFragment::class.java) }
        assertTrue(shown(ReferralFragment::class.java))
        main.supportFragmentManager.popBackStackImmediate()

        // The portfolio summary leads to the Wallets tab.
        home.binding.portfolioSummeryBinding.portfolioSummeryRoot.performClick()
        // Checked right after the click, with no wait, so the tab switch has to happen
        // synchronously.
        assertEquals(R.id.navigation_wallets, main.binding.mainBottomNavigationViewNavigation.selectedItemId)

        // A demo account without its virtual deposit gets the deposit form, then, once it has one, its status.
        get<SettingRepository>(SettingRepository::class.java).setMode(Mode.VIRTUAL)
        // A fresh activity and Home start in the new mode, and main now points at the new
        // activity.
        home = openHome()
        // The deposit shortcut's choice depends on the loaded user, so the click waits for it.
        runUntil { home.user != null }
        home.binding.homeActionsBinding.homeBtnDeposit.performClick()
        runUntil { home.sheet(VirtualDepositFragment::class.java) }
        assertTrue(home.sheet(VirtualDepositFragment::class.java))
        // Gives the account its virtual deposit on the server directly, so the second click must
        // see it and open the status sheet instead of the form.
        backend.server.portfolios().depositVirtual(email, BigInteger.valueOf(1000))
        home.binding.homeActionsBinding.homeBtnDeposit.performClick()
        runUntil { home.sheet(VirtualDepositStatusFragment::class.java) }
        assertTrue(home.sheet(VirtualDepositStatusFragment::class.java))
    }

    @Test
    fun virtualDepositIsOnePlanOnTheDemoAccount() {
        val email = "demo@exchange.example"
        signIn(email)
        val portfolios = get<PortfolioRepository>(PortfolioRepository::class.java)
        // Collects the repository flow up to its first value that is not Loading, blocking the
        // test thread until then.
        fun deposit(amount: Long) = runBlocking { portfolios.getVirtualDeposit(BigInteger.valueOf(amount)).first { it !is Resource.Loading } }
        // Before the switch to the demo mode, the request fails.
        assertTrue(deposit(1000) is Resource.Error)
        get<SettingRepository>(SettingRepository::class.java).setMode(Mode.VIRTUAL)
        // 500 is refused and 10000 accepted, so the amount matters; one more deposit after that is
        // refused, so the account gets only one.
        assertTrue(deposit(500) is Resource.Error)
        assertEquals(BigInteger.valueOf(10000), (deposit(10000) as Resource.Success).data!!.amount)
        assertTrue(deposit(1000) is Resource.Error)
        // The demo portfolio is worth exactly the 10000 deposited, and the real one stays at zero.
        assertEquals(10000.0, backend.server.portfolios().summary(email, true)["currentPrice"] as Double, 1e-9)
        assertEquals(0.0, backend.server.portfolios().summary(email, false)["currentPrice"] as Double, 1e-9)
    }
}
