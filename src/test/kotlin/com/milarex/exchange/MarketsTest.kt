/*
 * Runs the Markets tab of MainActivity against the server's USDT symbols and its other pairs.
 * markets launches the activity, selects the tab and stores the activity in main. page waits for
 * the resumed CoinMarketFragment under a given fragment to have symbols that all carry prices, and
 * row waits for a list position to be bound. The tests then sort and watch live prices, use the
 * long-press action sheet, search across markets and switch the symbol from a detail screen. Each
 * one ends on the screen that a click should open.
 */
package com.milarex.exchange

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.databinding.ItemCoinMarketListBinding
import com.milarex.exchange.ui.coinDetail.detail.SymbolDetailFragment
import com.milarex.exchange.ui.login.login.LoginFragment
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.markets.MarketsFragment
import com.milarex.exchange.ui.markets.coinMarket.CoinMarketFragment
import com.milarex.exchange.ui.markets.marketActionDialog.MarketActionDialog
import com.milarex.exchange.ui.search.TradeSearchFragment
import com.milarex.exchange.ui.search.searchCoinInAllMarkets.SearchCoinInAllMarketsFragment
import com.milarex.exchange.ui.trade.TradeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.abs
import app.ui.formatDecimal

/** The Markets tab's quote markets, the item's action sheet, the search across markets, the symbol switcher. */
@RunWith(RobolectricTestRunner::class)
class MarketsTest : AppTest() {
    /**
     * Set by markets(); the tests read it afterwards.
     */
    lateinit var main: MainActivity

    private fun MainActivity.shown(type: Class<*>) =
        supportFragmentManager.fragments.any { type.isInstance(it) && it.isAdded && !it.isHidden }

    /**
     * The first resumed child of type T, or null; children that are not resumed are skipped.
     */
    private inline fun <reified T : Fragment> Fragment.child(): T? =
        childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }

    private fun markets(): MarketsFragment {
        main = launch(MainActivity::class.java)
        main.binding.mainBottomNavigationViewNavigation.selectedItemId = R.id.navigation_markets
        runUntil { main.shown(MarketsFragment::class.java) }
        return main.supportFragmentManager.fragments.filterIsInstance<MarketsFragment>().first()
    }

    /** The shown page of [pager], once its rows have prices from the server. */
    private fun page(pager: Fragment): CoinMarketFragment {
        var page: CoinMarketFragment? = null
        // Waiting until every row has a rollingPrice means the sorts below compare real numbers.
        runUntil { pager.child<CoinMarketFragment>()?.takeIf { p -> p.symbols.isNotEmpty() && p.symbols.all { it.rollingPrice != null } }.also { page = it } != null }
        return page!!
    }

    private fun CoinMarketFragment.row(position: Int): View {
        // The holder is null until the RecyclerView has laid out that position, so an off-screen
        // row needs a scroll first.
        runUntil { binding.coinMarketRvList.findViewHolderForAdapterPosition(position) != null }
        return binding.coinMarketRvList.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Symbol names in the fragment's current order, which the sort clicks rearrange.
     */
    private fun CoinMarketFragment.names() = symbols.map(SymbolsItem::symbol)

    @Test
    fun quoteMarketSortsUpdatesLiveAndOpensTheSymbol() {
        val usdt = page(markets())
        assertEquals("USDT", usdt.marketName)
        assertEquals(setOf("BTCUSDT", "ETHUSDT", "TRXUSDT", "DOGEUSDT"), usdt.names().toSet())

        // With this data, the last price sort puts BTCUSDT first and TRXUSDT last.
        usdt.binding.coinMarketViewSort.lastPriceText.performClick()
        assertEquals(listOf("BTCUSDT", "ETHUSDT", "DOGEUSDT", "TRXUSDT"), usdt.names())
        // The name sort here runs in reverse alphabetical order, from TRXUSDT down to BTCUSDT.
        usdt.binding.coinMarketViewSort.nameText.performClick()
        assertEquals(listOf("TRXUSDT", "ETHUSDT", "DOGEUSDT", "BTCUSDT"), usdt.names())
        usdt.binding.coinMarketViewSort.changeText.performClick()
        // The change sort orders by absolute priceChange, largest first; for example, changes -3,
        // 2 and -1 come out as 3, 2, 1.
        val changes = usdt.symbols.map { abs(it.rollingPrice!!.priceChange) }
        assertEquals(changes.sortedDescending(), changes)

        // Back to the name sort, so TRXUSDT is row 0 for the live update.
        usdt.binding.coinMarketViewSort.nameText.performClick()
        // The condition never holds, so this only lets pending work run after the re-sort before
        // the order goes in.
        runUntil(3) { false }
        // A market buy of 50 TRX moves TRXUSDT's last price to the fill's average.
        val buy = backend.server.exchange().place("buyer", "TRXUSDT", "BUY", "MARKET", null, 50.0)
        // For example, 5 USDT paid for 50 TRX gives 0.1.
        val price = buy.quoteQty / buy.executedQty
        runUntil { abs(usdt.symbols[0].rollingPrice!!.lastPrice - price) < 1e-9 }
        assertEquals(price, usdt.symbols[0].rollingPrice!!.lastPrice, 1e-9)
        // The row shows the new price with five decimals.
        runUntil { ItemCoinMarketListBinding.bind(usdt.row(0)).lastPriceText.text.toString() == price.formatDecimal(5) }
        assertEquals(price.formatDecimal(5), ItemCoinMarketListBinding.bind(usdt.row(0)).lastPriceText.text.toString())

        usdt.row(0).performClick()
        runUntil { main.shown(SymbolDetailFragment::class.java) }
        val detail = main.supportFragmentManager.fragments.filterIsInstance<SymbolDetailFragment>().first()
        assertEquals("TRXUSDT", detail.symbol)
    }

    @Test
    fun actionSheetTradesThePairAndSendsGuestsToLogIn() {
        val usdt = page(markets())
        // A long press opens the action sheet as a child of the page.
        usdt.row(0).performLongClick()
        runUntil { usdt.child<MarketActionDialog>() != null }
        // Adding to favorites needs an account, so a guest lands on LoginFragment.
        usdt.child<MarketActionDialog>()!!.binding.addToFavoritesText.performClick()
        runUntil { main.shown(LoginFragment::class.java) }
        assertTrue(main.shown(LoginFragment::class.java))

        // Back closes the login screen and returns to the list.
        main.onBackPressed()
        runUntil { !main.shown(LoginFragment::class.java) }
        usdt.row(0).performLongClick()
        runUntil { usdt.child<MarketActionDialog>() != null }
        // Trading the pair opens TradeFragment without a login.
        usdt.child<MarketActionDialog>()!!.binding.addTradeText.performClick()
        runUntil { main.shown(TradeFragment::class.java) }
        assertTrue(main.shown(TradeFragment::class.java))
    }

    @Test
    fun searchAcrossMarketsShowsPopularPairsAndFindsByText() {
        val markets = markets()
        page(markets)
        markets.binding.marketsToolbar.search.performClick()
        var sheet: SearchCoinInAllMarketsFragment? = null
        // Three popular items mean the popular pairs have arrived; the sheet is captured in the
        // same check.
        runUntil { markets.child<SearchCoinInAllMarketsFragment>().also { sheet = it }?.popularAdapter?.itemCount == 3 }
        assertEquals(setOf("BTCUSDT", "ETHUSDT", "ETHBTC"), sheet!!.popularAdapter.currentList.map { it.first }.toSet())

        // Lowercase "eth" finds the two pairs that contain ETH, so the match ignores case.
        sheet!!.requireView().findViewById<EditText>(R.id.dericoin_search_bar_et_search).setText("eth")
        runUntil { sheet!!.searchAdapter.itemCount == 2 }
        assertEquals(setOf("ETHUSDT", "ETHBTC"), sheet!!.searchAdapter.currentList.map { it.first }.toSet())
        // Whichever pair comes first in the results is the one expected to open.
        val pick = sheet!!.searchAdapter.currentList[0].first
        runUntil { sheet!!.binding.rvList.findViewHolderForAdapterPosition(0) != null }
        sheet!!.binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        runUntil { main.shown(SymbolDetailFragment::class.java) }
        assertEquals(pick, main.supportFragmentManager.fragments.filterIsInstance<SymbolDetailFragment>().first().symbol)
    }

    @Test
    fun symbolSwitcherChangesTheDetailsSymbol() {
        val markets = markets()
        page(markets)
        // Opened by calling the fragment directly, with a price that carries only the symbol.
        markets.openSymbolDetail("BTCUSDT" to com.milarex.exchange.data.model.RollingPrice("BTCUSDT"))
        var detail: SymbolDetailFragment? = null
        // symbolsItem is set once the detail has loaded the symbol's data, which the switcher
        // button needs.
        runUntil { main.supportFragmentManager.fragments.filterIsInstance<SymbolDetailFragment>().firstOrNull().also { detail = it }?.symbolsItem != null }
        detail!!.binding.toolbar.btnPairCoinView.binding.root.performClick()
        var switcher: TradeSearchFragment? = null
        runUntil { detail!!.child<TradeSearchFragment>().also { switcher = it } != null }
        // The switcher embeds its own market list, and page waits for it as it does for the tab's
        // list.
        val list = page(switcher!!.marketSearchFragment)
        val eth = list.symbols.indexOfFirst { it.symbol == "ETHUSDT" }
        // Scrolling first lets row() find a holder for a position that may be off screen.
        list.binding.coinMarketRvList.scrollToPosition(eth)
        list.row(eth).performClick()
        runUntil { detail!!.symbolsItem?.symbol == "ETHUSDT" }
        assertEquals("ETHUSDT", detail!!.symbol)
        // The switch also replaces the symbol's data, so the base asset follows the new pair.
        assertEquals("ETH", detail!!.symbolsItem!!.baseAsset)
    }
}
