/*
 * Drives the main activity from Home to the second page of the Trades tab, opens the asset picker
 * on the convert page, filters it with a search and taps the first match. Fragments are found by
 * walking the whole fragment tree, so nested pages and sheets are included. Each step waits on a
 * runUntil condition before it touches views that fill in asynchronously.
 */
package com.milarex.exchange

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.milarex.exchange.ui.home.HomeFragment
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.selectCoin.SelectAssetFragment
import com.milarex.exchange.ui.trade.TradeFragment
import com.milarex.exchange.ui.trade.convert.ConvertFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The convert page's asset picker lists the assets, narrows them by a search, and hands the pick back. */
@RunWith(RobolectricTestRunner::class)
class AssetPickerTest : AppTest() {

    /**
     * Lists every fragment under this manager depth first, each parent before its children, so a
     * fragment nested inside a pager or a sheet is still found.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /**
     * Only resumed fragments match, so a page that is kept but off screen, or one being replaced,
     * is not returned.
     */
    private inline fun <reified T : Fragment> FragmentManager.find(): T? =
        all().filterIsInstance<T>().firstOrNull { it.isResumed }

    @Test
    fun convertAssetPickerSearchesAndPicks() {
        val main = launch(MainActivity::class.java)
        runUntil { main.supportFragmentManager.find<HomeFragment>() != null }
        main.binding.mainBottomNavigationViewNavigation.selectedItemId = R.id.navigation_trades
        runUntil { main.supportFragmentManager.find<TradeFragment>() != null }
        main.supportFragmentManager.find<TradeFragment>()!!.binding.viewPager.currentItem = 1
        var convert: ConvertFragment? = null
        // Waiting for allAssets as well as the fragment means the picker opened next has assets to
        // list. The condition also stores the match in convert.
        runUntil { main.supportFragmentManager.find<ConvertFragment>()?.takeIf { it.allAssets != null }.also { convert = it } != null }

        convert!!.binding.milarexConvertEditTextPay.findViewById<View>(R.id.clAssetInfo).performClick()
        var picker: SelectAssetFragment? = null
        runUntil { convert!!.childFragmentManager.find<SelectAssetFragment>().also { picker = it } != null }
        val list = picker!!.binding.selectCoinRvList
        runUntil { (list.adapter?.itemCount ?: 0) > 1 }
        // The unfiltered count is kept so the test can show that the search shrinks the list.
        val all = list.adapter!!.itemCount

        picker!!.binding.etSearch.setText("BTC")
        // A count of at least one and below the unfiltered total shows the search narrowed the
        // list without emptying it. With 5 assets, any count from 1 to 4 passes.
        runUntil { list.adapter!!.itemCount in 1 until all }
        assertTrue(picker!!.searchAdapter.currentList.all { it.asset.contains("BTC") })
        val first = picker!!.searchAdapter.currentList[0].asset
        // Rows exist only once the list has children, so the first child is waited for before it
        // is tapped.
        runUntil { list.childCount > 0 }
        list.getChildAt(0).performClick()
        // The pick has come back when quoteAsset on the convert page equals the first search
        // result.
        runUntil { convert!!.quoteAsset == first }
        assertEquals(first, convert!!.quoteAsset)
    }
}
