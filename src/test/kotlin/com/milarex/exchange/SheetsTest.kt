package com.milarex.exchange

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.orders.OrdersFragment
import com.milarex.exchange.ui.orders.orderHistory.OrderHistoryFragment
import com.milarex.exchange.ui.widget.dericoinDatePicker.DericoinDatePicker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Job 82: the shared date-picker sheet, as the order history's date range opens it: a picked start
 * date is taken, and an end date before that start is refused.
 */
@RunWith(RobolectricTestRunner::class)
class SheetsTest : AppTest() {

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private fun FragmentManager.picker(): DericoinDatePicker? =
        all().filterIsInstance<DericoinDatePicker>().firstOrNull { it.isResumed }

    /** Turns the sheet's year wheel to [year], as a scroll does (the wheel reports the change). */
    private fun DericoinDatePicker.scrollYearTo(year: Int) =
        ReflectionHelpers.callInstanceMethod<Unit>(binding.yearPicker, "setValueInternal",
            ClassParameter.from(Int::class.javaPrimitiveType, year - MIN_VALIDATED_YEAR + 1),
            ClassParameter.from(Boolean::class.javaPrimitiveType, true))

    @Test
    fun historyDateRangeTakesAStartAndRefusesAnEndBeforeIt() {
        signIn()
        val main = launch(MainActivity::class.java)
        runUntil(2) { false }
        main.binding.mainBottomNavigationViewNavigation.selectedItemId = R.id.navigation_orders
        runUntil { main.supportFragmentManager.all().any { it is OrdersFragment && it.isResumed } }
        main.supportFragmentManager.all().filterIsInstance<OrdersFragment>().first().binding.ordersViewPagerFragments.currentItem = 1
        var history: OrderHistoryFragment? = null
        runUntil { main.supportFragmentManager.all().firstOrNull { it.javaClass == OrderHistoryFragment::class.java && it.isResumed }.also { history = it as? OrderHistoryFragment } != null }
        val range = history!!.binding.dateTimeView.binding

        range.startValueText.performClick()
        var sheet: DericoinDatePicker? = null
        runUntil { history!!.childFragmentManager.picker().also { sheet = it } != null }
        sheet!!.scrollYearTo(1400)
        sheet!!.binding.btnDatePickerSubmit.performClick()
        assertEquals("1400", range.startValueText.text.substring(0, 4))

        val end = range.endValueText.text.toString()
        runUntil { history!!.childFragmentManager.picker() == null }
        range.endValueText.performClick()
        runUntil { history!!.childFragmentManager.picker().also { sheet = it } != null }
        sheet!!.scrollYearTo(1399)
        sheet!!.binding.btnDatePickerSubmit.performClick()
        assertEquals(end, range.endValueText.text.toString())
    }
}
