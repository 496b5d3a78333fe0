package com.milarex.exchange

import android.widget.EditText
import androidx.fragment.app.Fragment
import com.milarex.exchange.databinding.ItemCoinMarketListBinding
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.markets.MarketsFragment
import com.milarex.exchange.ui.markets.favoriteList.FavoritesFragment
import com.milarex.exchange.ui.search.searchCoinInAllMarkets.SearchCoinInAllMarketsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 23: the Markets tab's favourites page for a signed-in user: add a coin found in the search, remove it. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest : AppTest() {
    private inline fun <reified T : Fragment> Fragment.child(): T? =
        childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }

    @Test
    fun addFromTheSearchThenRemove() {
        signIn()
        val main = launch(MainActivity::class.java)
        main.binding.mainBottomNavigationViewNavigation.selectedItemId = R.id.navigation_markets
        var markets: MarketsFragment? = null
        runUntil { main.supportFragmentManager.fragments.filterIsInstance<MarketsFragment>().firstOrNull().also { markets = it }?.binding?.viewPager?.adapter != null }
        var favorites: FavoritesFragment? = null
        runUntil {
            markets!!.binding.marketsToolbar.favorite.performClick() // again if a later market list reset the pager
            markets!!.child<FavoritesFragment>().also { favorites = it } != null
        }
        runUntil(3) { false }
        assertTrue(favorites!!.symbols.isEmpty())

        favorites!!.binding.coinMarketBtnAddFavorites.performClick()
        var sheet: SearchCoinInAllMarketsFragment? = null
        runUntil { favorites!!.child<SearchCoinInAllMarketsFragment>().also { sheet = it }?.popularAdapter?.itemCount ?: 0 > 0 }
        sheet!!.requireView().findViewById<EditText>(R.id.dericoin_search_bar_et_search).setText("doge")
        runUntil { sheet!!.searchAdapter.itemCount == 1 }
        runUntil { sheet!!.binding.rvList.findViewHolderForAdapterPosition(0) != null }
        sheet!!.binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        runUntil { favorites!!.symbols.map { it.symbol } == listOf("DOGEUSDT") }
        assertEquals(listOf("DOGEUSDT"), favorites!!.symbols.map { it.symbol })

        runUntil { favorites!!.binding.coinMarketRvList.findViewHolderForAdapterPosition(0) != null }
        val row = ItemCoinMarketListBinding.bind(favorites!!.binding.coinMarketRvList.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("USDT", row.marketText.text.toString())
        row.deleteImage.performClick()
        runUntil { favorites!!.symbols.isEmpty() }
        assertTrue(favorites!!.symbols.isEmpty())
    }
}
