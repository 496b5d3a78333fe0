package com.milarex.exchange

import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.milarex.exchange.ui.main.MainActivity
import backend.Order
import com.milarex.exchange.data.model.OperationType
import com.milarex.exchange.ui.orders.OrdersFragment
import com.milarex.exchange.ui.orders.filters.OrdersFilterFragment
import com.milarex.exchange.ui.orders.orderHistory.OrderHistoryFragment
import com.milarex.exchange.ui.orders.tradesHistory.TradesHistoryFragment
import com.milarex.exchange.ui.orders.openOrders.OpenOrdersFragment
import com.milarex.exchange.ui.widget.milarexConfirmationDialog.MilarexConfirmationDialog
import com.milarex.exchange.ui.selectCoin.SelectAssetFragment
import com.milarex.exchange.ui.widget.dericoinDatePicker.DericoinDatePicker
import app.order.OrderService
import com.milarex.exchange.data.model.OrderType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import resource.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Orders tab, open orders and their cancel, order history with its filter, trade history. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest : AppTest() {
    lateinit var main: MainActivity
    lateinit var email: String

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified T : Fragment> shown(): T? = all(main.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed }

    /** A signed-in user of its own with 1000 USDT and [count] buy orders resting far below the market. */
    private fun withOrders(count: Int, user: String): List<Order> {
        email = signIn(user).email
        backend.server.portfolios().credit(email, false, "USDT", 1000.0)
        return List(count) { backend.server.exchange().place(email, "BTCUSDT", "BUY", "LIMIT", 1000.0 + it, 0.01) }
    }

    private fun ordersTab(rows: Int): OpenOrdersFragment {
        main = launch(MainActivity::class.java)
        main.binding.mainBottomNavigationViewNavigation.selectedItemId = R.id.navigation_orders
        runUntil { shown<OpenOrdersFragment>()?.orderHistoryAdapter?.itemCount == rows }
        return shown<OpenOrdersFragment>()!!
    }

    @Test
    fun ordersTabShowsItsThreePagesAndTheOpenOrders() {
        withOrders(2, "open@exchange.example")
        val open = ordersTab(2)
        assertEquals(3, shown<OrdersFragment>()!!.binding.tabLayout.tabCount)
        assertEquals(2, open.orderHistoryAdapter.itemCount)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun cancelAsksFirstAndNotAgainOnceTold() {
        withOrders(2, "cancel@exchange.example")
        val open = ordersTab(2)
        fun row(position: Int) = open.recyclerView!!.findViewHolderForAdapterPosition(position)?.itemView
        fun price(position: Int) = row(position)?.findViewById<android.widget.TextView>(R.id.order_history_list_tv_price_with_coin_value)?.text?.toString()
        runUntil { row(0) != null }
        val stillOpen = price(0)
        open.recyclerView!!.scrollToPosition(1)
        runUntil { row(1) != null }
        row(1)!!.findViewById<android.view.View>(R.id.order_history_list_tv_status).performClick()
        runUntil { all(open.childFragmentManager).any { it is MilarexConfirmationDialog && it.isResumed } }
        val dialog = open.childFragmentManager.fragments.filterIsInstance<MilarexConfirmationDialog>().first()
        dialog.binding.radioButtonTerms.isChecked = true
        dialog.binding.btnSubmit.performClick()
        runUntil { backend.server.portfolios().available(email, "USDT") > 1000.0 - 20.01 + 1e-6 && open.orderHistoryAdapter.itemCount == 1 && row(1) == null && row(0) != null }
        assertEquals(stillOpen, price(0))
        assertFalse(get<OrderService>(OrderService::class.java).showConfirmationAgain)

        row(0)!!.findViewById<android.view.View>(R.id.order_history_list_tv_status).performClick()
        runUntil { Math.abs(backend.server.portfolios().available(email, "USDT") - 1000.0) < 1e-9 }
        assertEquals(1000.0, backend.server.portfolios().available(email, "USDT"), 1e-9)
        assertFalse(open.childFragmentManager.fragments.any { it is MilarexConfirmationDialog && it.isResumed })
    }

    @Test
    fun cancelDialogClosesWhenTheScreenIsRecreated() {
        withOrders(1, "recreate@exchange.example")
        val open = ordersTab(1)
        runUntil { open.recyclerView!!.findViewHolderForAdapterPosition(0) != null }
        open.recyclerView!!.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<android.view.View>(R.id.order_history_list_tv_status).performClick()
        runUntil { shown<MilarexConfirmationDialog>() != null }

        main = recreate(main)
        runUntil { shown<OpenOrdersFragment>()?.orderHistoryAdapter?.itemCount == 1 }
        assertEquals(null, shown<MilarexConfirmationDialog>())
        assertEquals(1000.0 - 10.0, backend.server.portfolios().available(email, "USDT"), 1e-6)
    }

    private fun OrdersFragment.page(index: Int) { binding.ordersViewPagerFragments.currentItem = index }

    private fun history(): OrderHistoryFragment? = all(main.supportFragmentManager).firstOrNull { it.javaClass == OrderHistoryFragment::class.java && it.isResumed } as OrderHistoryFragment?

    @Test
    fun historyListsEveryOrderTakesNewOnesLiveAndCancelAllReleasesTheBalance() {
        val placed = withOrders(2, "history@exchange.example")
        backend.server.exchange().cancel(email, placed[0].id)
        val open = ordersTab(1)
        shown<OrdersFragment>()!!.page(1)
        runUntil { history()?.orderHistoryAdapter?.itemCount == 2 }
        backend.server.exchange().place(email, "BTCUSDT", "BUY", "LIMIT", 900.0, 0.01)
        runUntil { history()?.orderHistoryAdapter?.itemCount == 3 }
        assertEquals(3, history()!!.orderHistoryAdapter.itemCount)

        shown<OrdersFragment>()!!.page(0)
        runUntil { open.isResumed && open.binding.orderHistoryBtnCancelAll.isShown }
        open.binding.orderHistoryBtnCancelAll.performClick()
        runUntil { open.childFragmentManager.fragments.any { it is MilarexConfirmationDialog && it.isResumed } }
        open.childFragmentManager.fragments.filterIsInstance<MilarexConfirmationDialog>().last().binding.btnSubmit.performClick()
        runUntil { Math.abs(backend.server.portfolios().available(email, "USDT") - 1000.0) < 1e-9 }
        assertEquals(1000.0, backend.server.portfolios().available(email, "USDT"), 1e-9)
    }

    /** Opens the Orders tab's filter sheet, as its filter button does. */
    private fun filterSheet(): OrdersFilterFragment {
        shown<OrdersFragment>()!!.onFilterClick!!.invoke()
        runUntil { shown<OrdersFilterFragment>() != null }
        return shown<OrdersFilterFragment>()!!
    }

    /** Picks [asset] in the filter sheet's coin picker. */
    private fun OrdersFilterFragment.pickCoin(asset: String) {
        binding.etCoin.performClick()
        var picker: SelectAssetFragment? = null
        runUntil { shown<SelectAssetFragment>().also { picker = it } != null }
        picker!!.binding.etSearch.setText(asset)
        val list = picker!!.binding.selectCoinRvList
        runUntil { picker!!.searchAdapter.currentList.any { it.asset == asset } && list.childCount > 0 }
        list.findViewHolderForAdapterPosition(picker!!.searchAdapter.currentList.indexOfFirst { it.asset == asset })!!.itemView.performClick()
        runUntil { binding.etCoin.text.toString() == asset }
    }

    @Test
    fun filterSheetShowsOneSideThenOneCoin() {
        withOrders(2, "filter@exchange.example")
        backend.server.portfolios().credit(email, false, "BTC", 1.0)
        backend.server.portfolios().credit(email, false, "ETH", 1.0)
        backend.server.exchange().place(email, "BTCUSDT", "SELL", "LIMIT", 1_000_000.0, 0.01)
        backend.server.exchange().place(email, "ETHUSDT", "SELL", "LIMIT", 1_000_000.0, 0.01)
        ordersTab(4)
        shown<OrdersFragment>()!!.page(1)
        runUntil { history()?.orderHistoryAdapter?.itemCount == 4 }
        val sheet = filterSheet()
        sheet.binding.ordersFilterTvTypeSell.performClick()
        runUntil { history()?.orderHistoryAdapter?.itemCount == 2 }
        assertTrue(history()!!.orders.all { it.side == OperationType.SELL })

        sheet.pickCoin("ETH")
        sheet.binding.btnConfirm.performClick()
        runUntil { history()?.orderHistoryAdapter?.itemCount == 1 }
        assertEquals("ETHUSDT", history()!!.orders.single().symbol)
    }

    @Test
    fun historyRowShowsTheFeeTitleAfterAStopLimitOrder() {
        withOrders(1, "trigger@exchange.example")
        backend.server.portfolios().credit(email, false, "BTC", 1.0)
        runBlocking { get<OrderService>(OrderService::class.java).addOrder(OrderType.STOP_LIMIT, "BTCUSDT", OperationType.SELL, 0.01, 1.0, 1.0, null).first { it !is Resource.Loading } }
        ordersTab(2)
        shown<OrdersFragment>()!!.page(1)
        runUntil { history()?.orderHistoryAdapter?.itemCount == 2 }
        val sheet = filterSheet()
        // The first row's fee title and value, which a stop-limit order fills with its trigger and stop price.
        fun fee(id: Int) = history()!!.recyclerView!!.findViewHolderForAdapterPosition(0)?.itemView
            ?.findViewById<android.widget.TextView>(id)?.text?.toString()
        sheet.binding.ordersFilterTvTypeSell.performClick()
        runUntil { history()!!.orders.size == 1 && fee(R.id.order_history_list_tv_fee_value) == "1.0" }
        assertEquals(main.getString(R.string.trigger), fee(R.id.order_history_list_tv_fee_title))
        sheet.binding.btnTypeBuy.performClick()
        runUntil { history()!!.orders.size == 1 && fee(R.id.order_history_list_tv_fee_value).let { it != null && it != "1.0" } }
        assertEquals(main.getString(R.string.fee), fee(R.id.order_history_list_tv_fee_title))
    }

    @Test
    fun tradeHistoryShowsFillsWithTheirTotalAndLoadsTheNextPage() {
        email = signIn("trades@exchange.example").email
        backend.server.portfolios().credit(email, false, "USDT", 5000.0)
        repeat(21) { backend.server.exchange().place(email, "BTCUSDT", "BUY", "MARKET", null, 0.001) }
        ordersTab(0)
        shown<OrdersFragment>()!!.page(2)
        var trades: TradesHistoryFragment? = null
        runUntil { shown<TradesHistoryFragment>().also { trades = it }?.adapter?.itemCount == 20 }
        assertEquals(20, trades!!.adapter.itemCount)
        assertTrue(trades!!.binding.matchedValueText.text.isNotBlank())
        trades!!.binding.tradesList.scrollBy(0, 100_000)
        runUntil { trades!!.adapter.itemCount > 20 } // a market order may fill against more than one order
        assertTrue(trades!!.adapter.itemCount > 20)
    }

    /** Opens [field]'s date sheet and submits it, its year wheel turned to the [year]th year it offers. */
    private fun pickDate(field: android.view.View, year: Int) {
        field.performClick()
        var sheet: DericoinDatePicker? = null
        runUntil { shown<DericoinDatePicker>().also { sheet = it } != null }
        sheet!!.scrollYearTo(sheet!!.MIN_VALIDATED_YEAR + year - 1)
        sheet!!.binding.btnDatePickerSubmit.performClick()
        runUntil { shown<DericoinDatePicker>() == null }
    }

    @Test
    fun tradeHistoryKeepsItsSideAndDateRangeAcrossEachOther() {
        email = signIn("range@exchange.example").email
        backend.server.portfolios().credit(email, false, "USDT", 5000.0)
        backend.server.portfolios().credit(email, false, "BTC", 1.0)
        backend.server.exchange().place(email, "BTCUSDT", "BUY", "MARKET", null, 0.001)
        backend.server.exchange().place(email, "BTCUSDT", "SELL", "LIMIT", 1.0, 0.001)
        ordersTab(0)
        shown<OrdersFragment>()!!.page(2)
        var trades: TradesHistoryFragment? = null
        runUntil { shown<TradesHistoryFragment>().also { trades = it }?.trades?.map { it.side }?.toSet()?.size == 2 }
        fun reloaded(action: () -> Unit) {
            val before = trades!!.adapter.currentList
            action()
            runUntil { trades!!.adapter.currentList !== before }
        }

        val sheet = filterSheet()
        reloaded { sheet.binding.ordersFilterTvTypeSell.performClick() }
        sheet.dismiss()
        runUntil { trades!!.trades.isNotEmpty() && trades!!.trades.all { it.side == OperationType.SELL } }

        // A picked start date keeps the sell side, and a limit order's trades.
        val range = trades!!.binding.startAndEndTimeView.binding
        reloaded { pickDate(range.startValueText, 1) }
        assertTrue(trades!!.trades.isNotEmpty())
        assertTrue(trades!!.trades.all { it.side == OperationType.SELL })

        // An end date decades back empties the list, and a side picked next keeps that range.
        reloaded { pickDate(range.endValueText, 2) }
        runUntil { trades!!.trades.isEmpty() }
        val buy = filterSheet().binding.btnTypeBuy
        reloaded { buy.performClick() }
        assertTrue(trades!!.trades.isEmpty())
    }
}
