package com.milarex.exchange

import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.ui.coinDetail.alert.createAlert.CreateAlertFragment
import com.milarex.exchange.ui.coinDetail.detail.CreateAlertSelectionListener
import com.milarex.exchange.ui.coinDetail.detail.SymbolDetailFragment
import com.milarex.exchange.ui.home.HomeFragment
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.markets.MarketsFragment
import com.milarex.exchange.ui.markets.coinMarket.CoinMarketFragment
import com.milarex.exchange.ui.widget.milarexBottomSheetSpinner.MilarexListBottomSheetDialog
import com.milarex.exchange.ui.orders.OrdersFragment
import com.milarex.exchange.ui.orders.orderHistory.OrderHistoryFragment
import com.milarex.exchange.ui.widget.dericoinDatePicker.DericoinDatePicker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The shared sheets. The date picker, as the order history's date range opens it: a picked
 * start date is taken, and an end date before that start is refused. The list sheet, as a symbol's
 * alert create screen's frequency spinner opens it: the picked row becomes the spinner's choice.
 */
@RunWith(RobolectricTestRunner::class)
class SheetsTest : AppTest() {

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private fun FragmentManager.picker(): DericoinDatePicker? =
        all().filterIsInstance<DericoinDatePicker>().firstOrNull { it.isResumed }

    /** Signs in and opens the Orders tab's history page from Home. */
    private fun openHistory(): OrderHistoryFragment {
        signIn()
        val main = launch(MainActivity::class.java)
        runUntil { main.supportFragmentManager.all().any { it is HomeFragment && it.isResumed } }
        main.binding.mainBottomNavigationViewNavigation.selectedItemId = R.id.navigation_orders
        runUntil { main.supportFragmentManager.all().any { it is OrdersFragment && it.isResumed } }
        main.supportFragmentManager.all().filterIsInstance<OrdersFragment>().first().binding.ordersViewPagerFragments.currentItem = 1
        var history: OrderHistoryFragment? = null
        runUntil { main.supportFragmentManager.all().firstOrNull { it.javaClass == OrderHistoryFragment::class.java && it.isResumed }.also { history = it as? OrderHistoryFragment } != null }
        return history!!
    }

    @Test
    fun historyDateRangeTakesAStartAndRefusesAnEndBeforeIt() {
        val history = openHistory()
        val range = history.binding.dateTimeView.binding

        range.startValueText.performClick()
        var sheet: DericoinDatePicker? = null
        runUntil { history.childFragmentManager.picker().also { sheet = it } != null }
        sheet!!.scrollYearTo(1400)
        sheet!!.binding.btnDatePickerSubmit.performClick()
        assertEquals("1400", range.startValueText.text.substring(0, 4))

        val end = range.endValueText.text.toString()
        runUntil { history.childFragmentManager.picker() == null }
        range.endValueText.performClick()
        runUntil { history.childFragmentManager.picker().also { sheet = it } != null }
        sheet!!.scrollYearTo(1399)
        sheet!!.binding.btnDatePickerSubmit.performClick()
        assertEquals(end, range.endValueText.text.toString())
    }

    @Test
    fun historyStartDateSubmittedWithoutTurningTheWheelsIsTaken() {
        val history = openHistory()
        val range = history.binding.dateTimeView.binding

        range.startValueText.performClick()
        var sheet: DericoinDatePicker? = null
        runUntil { history.childFragmentManager.picker().also { sheet = it } != null }
        val wheel = sheet!!.binding.yearPicker
        val shownYear = wheel.displayedValues[wheel.value - wheel.minValue]
        sheet!!.binding.btnDatePickerSubmit.performClick()
        runUntil { history.childFragmentManager.picker() == null }
        assertEquals(shownYear, range.startValueText.text.substring(0, 4))
    }

    @Test
    fun alertFrequencyListSheetSetsThePick() {
        signIn()
        val main = launch(MainActivity::class.java)
        main.binding.mainBottomNavigationViewNavigation.selectedItemId = R.id.navigation_markets
        var markets: MarketsFragment? = null
        runUntil { main.supportFragmentManager.all().filterIsInstance<MarketsFragment>().firstOrNull { it.isResumed }.also { markets = it }
            ?.childFragmentManager?.fragments?.filterIsInstance<CoinMarketFragment>()?.any { it.symbols.isNotEmpty() } == true }
        markets!!.openSymbolDetail("BTCUSDT" to RollingPrice("BTCUSDT"))
        var detail: SymbolDetailFragment? = null
        runUntil { main.supportFragmentManager.all().filterIsInstance<SymbolDetailFragment>().firstOrNull { it.isResumed && it.symbolsItem != null }.also { detail = it } != null }

        // The alert-type choice opens the create screen (as AlertTest does); its frequency spinner opens the list sheet.
        CreateAlertSelectionListener(detail!!, detail!!.symbolsItem!!).invoke("", 0)
        var create: CreateAlertFragment? = null
        runUntil { main.supportFragmentManager.all().filterIsInstance<CreateAlertFragment>().firstOrNull { it.isResumed }.also { create = it } != null }
        val frequency = create!!.binding.frequencySpinner
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            frequency.binding.spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        var sheet: MilarexListBottomSheetDialog? = null
        runUntil { create!!.childFragmentManager.all().filterIsInstance<MilarexListBottomSheetDialog>().firstOrNull { it.isResumed && it.binding.rvList.childCount > 1 }.also { sheet = it } != null }
        sheet!!.binding.rvList.getChildAt(1).performClick()
        assertEquals(1, frequency.getSelectedPosition())
    }
}
