package com.milarex.exchange

import androidx.fragment.app.Fragment
import com.milarex.exchange.data.model.OperationType
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.trade.TradeFragment
import com.milarex.exchange.ui.trade.convert.ConvertFragment
import com.milarex.exchange.ui.trade.profetional.ProfessionalTradeFragment
import android.widget.TextView
import com.milarex.exchange.data.model.OrderType
import com.milarex.exchange.ui.widget.milarexConfirmationDialog.MilarexConfirmationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Trade tab with its Pro and Convert pages, placing orders, converting. */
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

    private fun openPro(): ProfessionalTradeFragment {
        main = launch(MainActivity::class.java)
        main.binding.mainBottomNavigationViewNavigation.selectedItemId = R.id.navigation_trades
        runUntil { pro()?.let { it.quotePortfolio != null && it.rollingPrice != null } == true }
        return pro()!!
    }

    /** Fills the form (a market order's price field is left alone, as it is hidden), then [submit]s it. */
    private fun ProfessionalTradeFragment.order(type: OrderType, price: Double?, amount: Double, stop: Double? = null, oco: Double? = null) {
        runUntil { binding.etAmount.getDoubleValue() == 0.0 && parentFragmentManager.fragments.none { it is MilarexConfirmationDialog } }
        orderType = type
        price?.let { binding.etPrice.setText(it.toString()) }
        stop?.let { binding.etStopLimitPrice.setText(it.toString()) }
        oco?.let { binding.etOCOPrice.setText(it.toString()) }
        binding.etAmount.setText(amount.toString())
        submit()
    }

    /** Taps the order button and approves the confirmation when it asks. */
    private fun ProfessionalTradeFragment.submit() {
        binding.btnTrade.performClick()
        runUntil(3) { parentFragmentManager.fragments.any { it is MilarexConfirmationDialog && it.isResumed } }
        (parentFragmentManager.fragments.lastOrNull { it is MilarexConfirmationDialog } as MilarexConfirmationDialog?)?.binding?.btnSubmit?.performClick()
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.dericoin_toast_tv_message)?.text?.toString()

    /** The first row of an order book list, once it is laid out. */
    private fun androidx.recyclerview.widget.RecyclerView.firstRow() = findViewHolderForAdapterPosition(0)?.itemView

    @Test
    fun limitOrderRestsBesideItsBookMarketOrderFromAnAmountFillsAndATooLargeOneIsRefused() {
        val email = signIn("orders@exchange.example").email
        val wallets = backend.server.portfolios()
        wallets.credit(email, false, "USDT", 1000.0)
        val pro = openPro()
        val last = pro.rollingPrice!!.lastPrice
        val price = Math.round(last * 0.9).toDouble()

        pro.order(OrderType.LIMIT, price, 0.002)
        runUntil { wallets.available(email, "USDT") < 1000.0 }
        assertEquals(1000.0 - price * 0.002, wallets.available(email, "USDT"), 1e-6)
        runUntil { (pro.binding.rvBids.firstRow()?.height ?: 0) > 0 && (pro.binding.rvAsks.firstRow()?.height ?: 0) > 0 }
        assertTrue(pro.binding.rvBids.firstRow()!!.height > 0 && pro.binding.rvAsks.firstRow()!!.height > 0)

        pro.order(OrderType.MARKET, null, 0.001)
        runUntil { wallets.available(email, "BTC") >= 0.001 - 1e-9 }
        assertEquals(0.001, wallets.available(email, "BTC"), 1e-9)

        val stop = Math.round(last * 1.1).toDouble()
        var before = wallets.available(email, "USDT")
        pro.order(OrderType.STOP_LIMIT, price, 0.001, stop)
        runUntil { wallets.available(email, "USDT") < before }
        assertEquals(before - price * 0.001, wallets.available(email, "USDT"), 1e-6)
        before = wallets.available(email, "USDT")
        pro.order(OrderType.OCO, price, 0.001, stop, oco = price - 100)
        runUntil { wallets.available(email, "USDT") < before }
        assertEquals(before - (price - 100) * 0.001, wallets.available(email, "USDT"), 1e-6)

        before = wallets.available(email, "USDT")
        pro.order(OrderType.LIMIT, price, 1.0)
        runUntil { toast() == main.getString(R.string.error_insufficient_available_balance) }
        assertEquals(main.getString(R.string.error_insufficient_available_balance), toast())
        assertEquals(before, wallets.available(email, "USDT"), 1e-9)
    }

    /** On a buy the percent slider fills the total and the amount it buys at the form's price (the last price for MARKET), so Order places it. */
    @Test
    fun buySliderFillsTheAmountSoTheOrderIsPlaced() {
        val email = signIn("slider@exchange.example").email
        val wallets = backend.server.portfolios()
        wallets.credit(email, false, "USDT", 1000.0)
        val pro = openPro()
        fun place(type: OrderType, percent: TextView): Double {
            pro.orderType = type
            percent.performClick()
            val amount = pro.binding.etAmount.getDoubleValue()
            pro.submit()
            return amount
        }
        val price = Math.round(pro.rollingPrice!!.lastPrice * 0.9).toDouble()
        pro.binding.etPrice.setText(price.toString())
        val amount = place(OrderType.LIMIT, pro.binding.percentSeekbar.binding.tv25)
        assertEquals(250.0 / price, amount, 1e-5)
        runUntil { wallets.available(email, "USDT") < 1000.0 }
        assertEquals(1000.0 - price * amount, wallets.available(email, "USDT"), 1e-6)

        runUntil { pro.binding.etAmount.getDoubleValue() == 0.0 }
        val bought = place(OrderType.MARKET, pro.binding.percentSeekbar.binding.tv50)
        runUntil { wallets.available(email, "BTC") >= bought - 1e-9 }
        assertEquals(bought, wallets.available(email, "BTC"), 1e-9)
    }

    /** The book's show-type choice: the bids only hides the asks list, and both lists come back. */
    @Test
    fun bookShowTypeShowsTheBidsOnlyAndBack() {
        signIn()
        val pro = openPro()
        val type = pro.binding.bidAskShowTypeWidget.binding
        type.showBidsImage.performClick()
        assertEquals(android.view.View.GONE, pro.binding.rvAsks.visibility)
        assertEquals(android.view.View.VISIBLE, pro.binding.rvBids.visibility)
        type.imgShowVertical.performClick()
        assertEquals(android.view.View.VISIBLE, pro.binding.rvAsks.visibility)
        assertEquals(android.view.View.VISIBLE, pro.binding.rvBids.visibility)
    }

    @Test
    fun convertPaysTheQuoteAssetAtTheRatioForTheBaseAsset() {
        val email = signIn().email
        val wallets = backend.server.portfolios()
        wallets.credit(email, false, "USDT", 1000.0)
        main = launch(MainActivity::class.java)
        main.binding.mainBottomNavigationViewNavigation.selectedItemId = R.id.navigation_trades
        runUntil { shown<TradeFragment>() != null }
        shown<TradeFragment>()!!.binding.viewPager.currentItem = 1
        runUntil { shown<ConvertFragment>()?.symbolItem != null }
        val convert = shown<ConvertFragment>()!!
        runUntil { convert.rate != null && convert.portfolio != null }
        assertEquals("USDT", convert.binding.milarexConvertEditTextPay.binding.tvTitle.text.toString())
        assertEquals("1000", convert.binding.tvBalanceValue.text.toString())
        val chart = convert.binding.anyToAnyLineChartBalance
        runUntil { (chart.data?.entryCount ?: 0) > 0 }
        assertEquals(convert.rate!!, chart.data!!.dataSets[0].entries.last().y.toDouble(), convert.rate!! * 1e-4)

        convert.binding.convertBtnAddOrder.performClick()
        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val input = generateSequence(listOf(dialog.window!!.decorView)) { views -> views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<android.widget.EditText>().first()
        input.setText("100")
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        runUntil { wallets.available(email, "BTC") >= 100 / convert.rate!! - 1e-5 }
        assertEquals(100 / convert.rate!!, wallets.available(email, "BTC"), 1e-5)
        assertTrue(wallets.available(email, "USDT") < 1000.0)
    }
}
