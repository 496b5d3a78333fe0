/*
 * Covers the favourites list on the Markets tab for a signed-in user. One test adds a coin through
 * the search sheet and deletes it from its row. The other adds a coin from the action sheet opened
 * by a long press on a market row. Both open Markets through openMarkets and reach pages and
 * sheets as resumed children of the fragment that hosts them. The second test checks the result
 * through CoinApi rather than the screen, and also watches for the login screen, which ends the
 * wait early and fails the test.
 */
package com.milarex.exchange

import android.widget.EditText
import androidx.fragment.app.Fragment
import com.milarex.exchange.databinding.ItemCoinMarketListBinding
import com.milarex.exchange.ui.login.login.LoginFragment
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.markets.MarketsFragment
import com.milarex.exchange.ui.markets.coinMarket.CoinMarketFragment
import com.milarex.exchange.ui.markets.marketActionDialog.MarketActionDialog
import com.milarex.exchange.ui.markets.favoriteList.FavoritesFragment
import com.milarex.exchange.ui.search.searchCoinInAllMarkets.SearchCoinInAllMarketsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import market3.CoinApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import resource.Resource

/**
 * The Markets tab's favourites page for a signed-in user: add a coin found in the search, remove it;
 * and a market row's action sheet adds its coin.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest : AppTest() {
    /**
     * Looks only at direct children, so pages and sheets are reached one level at a time.
     */
    private inline fun <reified T : Fragment> Fragment.child(): T? =
        childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }

    /** Selects the Markets tab and returns it once its pager has pages. */
    private fun openMarkets(main: MainActivity): MarketsFragment {
        main.binding.mainBottomNavigationViewNavigation.selectedItemId = R.id.navigation_markets
        var markets: MarketsFragment? = null
        // Waits for the pager's adapter as well as the fragment, so the child pages can exist
        // before callers look for them.
        runUntil { main.supportFragmentManager.fragments.filterIsInstance<MarketsFragment>().firstOrNull().also { markets = it }?.binding?.viewPager?.adapter != null }
        return markets!!
    }

    @Test
    fun addFromTheSearchThenRemove() {
        signIn()
        val main = launch(MainActivity::class.java)
        val markets = openMarkets(main)
        var favorites: FavoritesFragment? = null
        runUntil {
            markets.binding.marketsToolbar.favorite.performClick() // again if a later market list reset the pager
            markets.child<FavoritesFragment>().also { favorites = it } != null
        }
        // A condition that never holds, with the bound given, lets pending work run before the
        // list is checked to be empty.
        runUntil(3) { false }
        assertTrue(favorites!!.symbols.isEmpty())

        favorites!!.binding.coinMarketBtnAddFavorites.performClick()
        var sheet: SearchCoinInAllMarketsFragment? = null
        // The sheet is ready once popular coins have loaded. ?: binds tighter than >, so a missing
        // count becomes 0 before the comparison.
        runUntil { favorites!!.child<SearchCoinInAllMarketsFragment>().also { sheet = it }?.popularAdapter?.itemCount ?: 0 > 0 }
        sheet!!.requireView().findViewById<EditText>(R.id.dericoin_search_bar_et_search).setText("doge")
        // "doge" must narrow the search to exactly one result, which is tapped below.
        runUntil { sheet!!.searchAdapter.itemCount == 1 }
        runUntil { sheet!!.binding.rvList.findViewHolderForAdapterPosition(0) != null }
        sheet!!.binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The tapped result is stored as DOGEUSDT.
        runUntil { favorites!!.symbols.map { it.symbol } == listOf("DOGEUSDT") }
        assertEquals(listOf("DOGEUSDT"), favorites!!.symbols.map { it.symbol })

        runUntil { favorites!!.binding.coinMarketRvList.findViewHolderForAdapterPosition(0) != null }
        val row = ItemCoinMarketListBinding.bind(favorites!!.binding.coinMarketRvList.findViewHolderForAdapterPosition(0)!!.itemView)
        // The row's market text reads USDT for the added DOGEUSDT.
        assertEquals("USDT", row.marketText.text.toString())
        row.deleteImage.performClick()
        runUntil { favorites!!.symbols.isEmpty() }
        assertTrue(favorites!!.symbols.isEmpty())
    }

    @Test
    fun actionSheetAddsTheCoinForASignedInUser() {
        signIn()
        val main = launch(MainActivity::class.java)
        val markets = openMarkets(main)
        var page: CoinMarketFragment? = null
        // FavoritesFragment is also a CoinMarketFragment, so it is excluded. A page with symbols
        // has rows that can be pressed.
        runUntil { markets.child<CoinMarketFragment>()?.takeIf { it !is FavoritesFragment && it.symbols.isNotEmpty() }.also { page = it } != null }
        runUntil { page!!.binding.coinMarketRvList.findViewHolderForAdapterPosition(0) != null }
        val symbol = page!!.symbols[0].symbol
        // A long press, not a tap, opens the action sheet, which appears as a child of the page.
        page!!.binding.coinMarketRvList.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        runUntil { page!!.child<MarketActionDialog>() != null }
        page!!.child<MarketActionDialog>()!!.binding.addToFavoritesText.performClick()

        val coins = get<CoinApi>(CoinApi::class.java)
        // Skips Loading emissions and returns the symbols from the first settled result, or null
        // if that result is not Success.
        fun favorites() = runBlocking { (coins.getFavoriteCoins().first { it !is Resource.Loading } as? Resource.Success)?.data?.map { it.symbol } }
        fun loginShown() = main.supportFragmentManager.fragments.any { it is LoginFragment }
        // The wait stops when the favourite is saved or when login appears, and the assertions
        // then tell which of the two happened.
        runUntil { loginShown() || favorites() == listOf(symbol) }
        assertFalse(loginShown())
        assertEquals(listOf(symbol), favorites())
    }
}
