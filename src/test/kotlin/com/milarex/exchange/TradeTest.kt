package com.milarex.exchange

import androidx.fragment.app.Fragment
import com.milarex.exchange.data.model.OperationType
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.trade.TradeFragment
import com.milarex.exchange.ui.trade.convert.ConvertFragment
import com.milarex.exchange.ui.trade.profetional.ProfessionalTradeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 34 to 36: the Trade tab with its Pro and Convert pages, placing orders, converting. */
@RunWith(RobolectricTestRunner::class)
class TradeTest : AppTest() {
    lateinit var main: MainActivity

    private inline fun <reified T : Fragment> shown(): T? =
        main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<T>().firstOrNull { it.isResumed }

    private fun pro(): ProfessionalTradeFragment? = shown<ProfessionalTradeFragment>()?.takeIf { it.isSymbolLoaded() }

    private fun ProfessionalTradeFragment.isSymbolLoaded() = try { symbolsItem; true } catch (e: UninitializedPropertyAccessException) { false }

    @Test
    fun tradeTabOpensProAndConvertPagesAndABuyButtonPresetsSymbolAndSide() {
        signIn()
        main = launch(MainActivity::class.java)
        main.binding.mainBottomNavigationViewNavigation.selectedItemId = R.id.navigation_trades
        runUntil { pro() != null }
        assertEquals("BTCUSDT", pro()!!.getMarketSymbol())
        val trade = shown<TradeFragment>()!!
        trade.binding.viewPager.currentItem = 1
        runUntil { shown<ConvertFragment>() != null }
        assertNotNull(shown<ConvertFragment>())

        main.binding.mainBottomNavigationViewNavigation.selectedItemId = R.id.navigation_markets
        runUntil { shown<TradeFragment>() == null }
        main.navigateToTradeFragment("ETHUSDT", OperationType.SELL, false)
        runUntil { pro()?.getMarketSymbol() == "ETHUSDT" }
        assertEquals("ETHUSDT", pro()!!.getMarketSymbol())
        assertEquals(OperationType.SELL, pro()!!.operationType)
    }
}
