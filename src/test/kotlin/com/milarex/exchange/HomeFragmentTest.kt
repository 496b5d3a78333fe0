package com.milarex.exchange

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.BindingListAdapter
import app.ui.formatDecimal
import backend.Contents
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.databinding.ItemHomeCoinsListBinding
import com.milarex.exchange.ui.home.HomeFragment
import com.milarex.exchange.ui.home.gainersAndLosersFragment.GainersAndLosersFragment
import com.milarex.exchange.ui.main.MainActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/**
 * Jobs 20 and 21: Home, the tab MainActivity opens first, shows the backend stand-in's banners,
 * gainers and live prices, and (signed in) the user's portfolio summary and unread count.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest : AppTest() {

    private fun openHome(): HomeFragment {
        val main = launch(MainActivity::class.java)
        var home: HomeFragment? = null
        runUntil { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.also { home = it } != null }
        return home!!
    }

    private fun getJson(path: String): JsonObject = OkHttpClient().newCall(Request.Builder().url(backend.server.baseUrl() + path).build())
        .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    @Test
    fun guestSeesBannersGainersAndLivePricesAndPullsToRefresh() {
        val home = openHome()
        val pager = home.binding.bannerSlider.binding.pager
        runUntil { pager.adapter != null }
        val banners = pager.adapter!!.count
        assertTrue(banners > 0)
        assertFalse(home.binding.portfolioSummeryBinding.portfolioSummeryRoot.isShown)

        // Top gainers: the five public symbols whose 24h change the server computes highest, best first.
        val public = getJson("/market/exchange").getAsJsonArray("symbols").map { it.asJsonObject }
            .filter { it.get("isPublic")?.asBoolean == true }.map { it.get("symbol").asString }
        val changes = getJson("/market/rolling-price").entrySet().filter { it.key in public }
            .associate { it.key to it.value.asJsonObject.get("priceChangePercent").asDouble }
        val gainers = home.childFragmentManager.fragments.filterIsInstance<GainersAndLosersFragment>().single()
        @Suppress("UNCHECKED_CAST")
        val rows = { (gainers.binding.gainersAndLosersRvList.adapter as BindingListAdapter<Pair<String, RollingPrice>>).currentList }
        runUntil { rows().size == 5 }
        assertEquals(changes.entries.sortedByDescending { it.value }.take(5).map { it.key }, rows().map { it.first })

        // The coin strip follows the socket's ticker frames: a fill moves its first coin's price.
        val coin = home.rollingPriceList.first()
        val fill = backend.server.exchange().place("buyer", coin.first, "BUY", "MARKET", null, 0.001)
        val price = fill.quoteQty / fill.executedQty
        val text = price.formatDecimal(coin.second.symbolInfo?.quoteAssetPrecision ?: 6)
        val row = { home.binding.coinsRecyclerView.findViewHolderForAdapterPosition(0)
            ?.let { (it as BindingListAdapter.BindingViewHolder).binding as ItemHomeCoinsListBinding }?.priceText?.text?.toString() }
        runUntil { row() == text }
        assertEquals(text, row())
        assertEquals(5, rows().size)

        // Pull to refresh loads the contents again: a banner the server gained meanwhile shows.
        backend.server.contents().addSlideshow("app_home_banners_fa", listOf(Contents.Media("/content/media/new.png", null)))
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(home.binding.refreshLayout, "mListener").onRefresh()
        runUntil { pager.adapter!!.count == banners + 1 }
        assertEquals(banners + 1, pager.adapter!!.count)
        assertFalse(home.binding.refreshLayout.isRefreshing)
    }
}
