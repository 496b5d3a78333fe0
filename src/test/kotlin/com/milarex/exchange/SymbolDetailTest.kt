/*
 * Covers the symbol detail reached through the markets tab. detail() launches main and switches
 * the bottom navigation to markets. It waits until the coin market child has symbols, opens a
 * symbol the way a row tap does, and waits for the detail to hold its symbol info. Each test then
 * places orders on the server's exchange and waits for the screen to follow: last price, order
 * book rows and depth curve, and the live trades list. The tests also check the chart time frame,
 * the tabs, the info link, and the full-screen chart activity.
 */
package com.milarex.exchange

import android.content.Intent
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.ui.formatDecimal
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.databinding.ItemBidAndAskListBinding
import com.milarex.exchange.ui.coinDetail.chart.FullChartActivity
import com.milarex.exchange.ui.coinDetail.detail.SymbolDetailFragment
import com.milarex.exchange.ui.coinDetail.marketTrades.SymbolMarketTradesFragment
import com.milarex.exchange.ui.coinDetail.orderBook.SymbolOrderBookFragment
import com.milarex.exchange.ui.login.loginOrRegister.LoginOrRegisterFragment
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.markets.MarketsFragment
import com.milarex.exchange.ui.markets.coinMarket.CoinMarketFragment
import com.milarex.exchange.ui.trade.TradeFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.math.abs
import com.milarex.exchange.data.model.ChartTimeFrames

/** The symbol detail from a market row, its order book, live trades and the full chart. */
@RunWith(RobolectricTestRunner::class)
class SymbolDetailTest : AppTest() {
    /**
     * Set by detail(). The shown helper and the started-intent checks read it, so detail() runs
     * first in every test.
     */
    lateinit var main: MainActivity

    /**
     * A fragment that is added but hidden does not count.
     */
    private fun shown(type: Class<*>) =
        main.supportFragmentManager.fragments.any { type.isInstance(it) && it.isAdded && !it.isHidden }

    /**
     * Only resumed children count, so a child page that exists but is not on screen is skipped.
     */
    private inline fun <reified T : Fragment> Fragment.child(): T? =
        childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }

    /** Opens [symbol] as a tap on its market row does, once the detail has the symbol's info. */
    private fun detail(symbol: String): SymbolDetailFragment {
        main = launch(MainActivity::class.java)
        main.binding.mainBottomNavigationViewNavigation.selectedItemId = R.id.navigation_markets
        var markets: MarketsFragment? = null
        // also keeps the markets fragment found by the condition, so it can be used once the wait
        // ends.
        runUntil { main.supportFragmentManager.fragments.filterIsInstance<MarketsFragment>().firstOrNull().also { markets = it }
            ?.child<CoinMarketFragment>()?.symbols?.isNotEmpty() == true }
        markets!!.openSymbolDetail(symbol to RollingPrice(symbol))
        var detail: SymbolDetailFragment? = null
        // symbolsItem is waited on because the tests read it later, for the info link and the
        // chart.
        runUntil { main.supportFragmentManager.fragments.filterIsInstance<SymbolDetailFragment>().firstOrNull().also { detail = it }?.symbolsItem != null }
        return detail!!
    }

    @Test
    fun detailShowsPriceTabsChartAndLeadsToTrade() {
        val detail = detail("BTCUSDT")
        // Waits until the last price shows a real value, not the placeholder or an empty text, so
        // the next wait sees a change from a live price.
        runUntil { detail.binding.tvLastPrice.text.toString() != "--" && detail.binding.tvLastPrice.text.isNotEmpty() }
        val buy = backend.server.exchange().place("buyer", "BTCUSDT", "BUY", "MARKET", null, 0.001)
        // The expected text is the fill's average price, quote over executed quantity, formatted
        // to two decimals. For example, 50.0 over 0.001 is 50000.
        val price = (buy.quoteQty / buy.executedQty).formatDecimal(2)
        runUntil { detail.binding.tvLastPrice.text.toString() == price }
        assertEquals(price, detail.binding.tvLastPrice.text.toString())

        val web = shadowOf(detail.binding.tradingViewWebView)
        assertEquals("file:///android_asset/tradingVIew/index.html", web.lastLoadedUrl)
        detail.binding.milarexChartTimeFrameView.binding.tv4Hour.performClick()
        // Tapping the four-hour view sets the fragment's time frame at once, with no wait needed.
        assertEquals(ChartTimeFrames.FOUR_HOURS, detail.chartTimeFrame)

        assertEquals(3, detail.binding.coinDetailTabLayout.tabCount)
        // Index 2 is the third tab. No user is signed in here, so it shows the login-or-register
        // child.
        detail.binding.coinDetailTabLayout.getTabAt(2)!!.select()
        runUntil { detail.child<LoginOrRegisterFragment>() != null }
        assertTrue(detail.child<LoginOrRegisterFragment>() != null)

        detail.binding.imgInfo.performClick()
        val info = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, info.action)
        // The info link is built from the symbol info's formatted base asset.
        assertEquals("https://coinmarketcap.com/currencies/${detail.symbolsItem!!.getFormattedBaseAsset()}/", info.dataString)

        detail.binding.include.buySellBtnBuy.performClick()
        runUntil { shown(TradeFragment::class.java) }
        assertTrue(shown(TradeFragment::class.java))
    }

    @Test
    fun orderBookShowsLevelsFollowsTheSocketAndGroupsDecimals() {
        val detail = detail("BTCUSDT")
        var book: SymbolOrderBookFragment? = null
        runUntil { detail.child<SymbolOrderBookFragment>().also { book = it }?.coinBidsAsksAdapter?.itemCount ?: 0 > 0 }
        val rows = book!!.coinBidsAsksAdapter.currentList
        // Row 0 pairs the best bid with the best ask, so the bid must be lower.
        assertTrue(rows[0].bidValue!! < rows[0].askValue!!)
        // Twelve rows are expected on this screen.
        assertEquals(12, book!!.coinBidsAsksAdapter.itemCount)

        // A bid one above the best becomes the new top, so row 0 changes to it once the socket
        // update arrives.
        val bid = rows[0].bidValue!! + 1.0
        backend.server.exchange().place("bidder", "BTCUSDT", "BUY", "LIMIT", bid, 0.5)
        runUntil { book!!.coinBidsAsksAdapter.currentList[0].bidValue == bid }
        assertEquals(bid, book!!.coinBidsAsksAdapter.currentList[0].bidValue!!, 1e-9)
        // This is a lambda, so each call binds whatever view holder row 0 has at that moment; a
        // rebind can replace the earlier one.
        val top = { ItemBidAndAskListBinding.bind(book!!.binding.coinOrderBookRvBidsAds.findViewHolderForAdapterPosition(0)!!.itemView) }
        runUntil { book!!.binding.coinOrderBookRvBidsAds.findViewHolderForAdapterPosition(0) != null && top().tvBidPrice.text.toString() == bid.formatDecimal(2) }
        assertEquals(bid.formatDecimal(2), top().tvBidPrice.text.toString())

        book!!.binding.coinOrderBookDericoinDecimalSelector.binding.plus.performClick()
        // After one tap on plus, the adapter's amount precision is expected to be 3.
        assertEquals(3, book!!.coinBidsAsksAdapter.amountPrecision)
    }

    @Test
    fun depthChartAskCurveIsTheRunningSumOfTheAskAmounts() {
        val detail = detail("BTCUSDT")
        var book: SymbolOrderBookFragment? = null
        // At least two rows are needed, because asks at rows 0 and 1 get orders below.
        runUntil { detail.child<SymbolOrderBookFragment>().also { book = it }?.coinBidsAsksAdapter?.itemCount ?: 0 > 1 }
        detail.binding.milarexChartTimeFrameView.binding.tvDepth.performClick()
        val rows = book!!.coinBidsAsksAdapter.currentList
        // The expected first ask value once the 0.02 placed at that price is added; for example,
        // 0.5 becomes 0.52.
        val first = rows[0].askPercent!! + 0.02
        backend.server.exchange().place("asker", "BTCUSDT", "SELL", "LIMIT", rows[0].askValue, 0.02)
        backend.server.exchange().place("asker", "BTCUSDT", "SELL", "LIMIT", rows[1].askValue, 0.01)

        // Rows without an ask are dropped, since the curve has points only for asks.
        val asks = { book!!.coinBidsAsksAdapter.currentList.filter { it.askValue != null } }
        // Data set 1 is read as the ask curve. getOrNull and orEmpty give an empty list while the
        // chart has no data yet.
        val curve = { detail.binding.coinDetailViewChartView.chart.data?.lineData?.dataSets?.getOrNull(1)?.entries.orEmpty() }
        // Waits both for the added 0.02 to land and for every curve point's data tag to match its
        // row's ask price, in order.
        runUntil { abs(asks()[0].askPercent!! - first) < 1e-9 && curve().map { it.data } == asks().map { it.askValue.toString() } }
        assertEquals(asks().map { it.askValue.toString() }, curve().map { it.data })
        // Each point's y is the running total of the ask values. For example, 0.52, 0.31 and 0.2
        // give 0.52, 0.83 and 1.03.
        val sums = asks().map { it.askPercent!! }.runningReduce(Double::plus)
        // Compared as floats with a small tolerance, since the chart entries hold floats.
        assertArrayEquals(sums.map { it.toFloat() }.toFloatArray(), curve().map { it.y }.toFloatArray(), 1e-6f)
    }

    @Test
    fun marketTradesListThenLiveTrade() {
        val detail = detail("ETHUSDT")
        detail.binding.coinDetailTabLayout.getTabAt(1)!!.select()
        var trades: SymbolMarketTradesFragment? = null
        // Tab 1 holds the trades list; 25 trades are expected at first.
        runUntil { detail.child<SymbolMarketTradesFragment>().also { trades = it }?.trades?.size == 25 }
        assertEquals(25, trades!!.binding.coinMarketTradeRvItems.adapter!!.itemCount)

        // A fill is sent only to those who listen to the symbol's trades by then.
        runUntil { "trade.ETHUSDT" in backend.server.socketChannels() }
        val sell = backend.server.exchange().place("seller", "ETHUSDT", "SELL", "MARKET", null, 0.01)
        // The live fill raises the count to 26 and is expected at index 0.
        runUntil { trades!!.binding.coinMarketTradeRvItems.adapter!!.itemCount == 26 }
        // The newest trade's price equals the fill's average: quote over executed quantity.
        assertEquals(sell.quoteQty / sell.executedQty, trades!!.trades[0].price, 1e-9)
        assertEquals(26, trades!!.binding.coinMarketTradeRvItems.adapter!!.itemCount)
    }

    @Test
    fun fullScreenChartOpensWithTheSymbol() {
        val detail = detail("ETHBTC")
        detail.binding.milarexChartTimeFrameView.binding.imgFullScreen.performClick()
        // The intent is taken from main because the chart is started from that activity.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(FullChartActivity::class.java.name, intent.component!!.className)

        // Launching with the captured intent checks that the chart takes its symbol from it.
        val chart = launch(FullChartActivity::class.java, intent)
        assertEquals("ETHBTC", chart.symbolsItem.symbol)
        assertEquals("file:///android_asset/tradingVIew/index.html", shadowOf(chart.binding.webView).lastLoadedUrl)
    }
}
