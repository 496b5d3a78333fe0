/*
 * Checks the price-alert flow from a symbol's detail screen against the backend. One test creates
 * an alert through AlertService, then deletes it through the list and a confirmation sheet. The
 * other starts with no alerts, goes through the type picker and the create screen, and reads back
 * what the server stored. alerts reads the server's list through the app's own service. detail
 * reaches the BTCUSDT detail from the markets tab, and row waits until a recycler row is bound.
 */
package com.milarex.exchange

import alert.AlertService
import androidx.fragment.app.Fragment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.milarex.exchange.data.model.AlertFrequencyType
import com.milarex.exchange.data.model.AlertOperatorType
import com.milarex.exchange.data.model.CreateAlert
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.databinding.ItemAlertDetailListBinding
import com.milarex.exchange.databinding.ItemAlertListBinding
import com.milarex.exchange.ui.coinDetail.alert.alertList.SingleAlertListFragment
import com.milarex.exchange.ui.coinDetail.alert.createAlert.CreateAlertFragment
import com.milarex.exchange.ui.coinDetail.detail.SymbolDetailFragment
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.markets.MarketsFragment
import com.milarex.exchange.ui.markets.coinMarket.CoinMarketFragment
import com.milarex.exchange.ui.widget.dericoinBottomSheetDialog.DericoinBottomSheetDialog
import com.milarex.exchange.ui.widget.milarexBottomSheetSpinner.MilarexListBottomSheetDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import resource.Resource

/** A signed-in user's price alerts for a symbol from the detail's alert button: listed and deleted, or, with none yet, created. */
@RunWith(RobolectricTestRunner::class)
class AlertTest : AppTest() {
    lateinit var main: MainActivity

    private inline fun <reified T : Fragment> shown(): T? =
        main.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }

    /**
     * The cast to Success throws on an error, and a null list counts as empty.
     */
    private fun alerts(symbol: String): List<CreateAlert> = runBlocking {
        (get<AlertService>(AlertService::class.java).getAlertList(symbol).first { it !is Resource.Loading } as Resource.Success).data.orEmpty()
    }

    private fun detail(): SymbolDetailFragment {
        main = launch(MainActivity::class.java)
        // Switching the bottom tab resumes MarketsFragment. Its coin lists fill in asynchronously.
        main.binding.mainBottomNavigationViewNavigation.selectedItemId = R.id.navigation_markets
        var markets: MarketsFragment? = null
        // Waits until one CoinMarketFragment child has symbols, and keeps markets for the call
        // below.
        runUntil { shown<MarketsFragment>().also { markets = it }?.childFragmentManager?.fragments?.filterIsInstance<CoinMarketFragment>()?.any { it.symbols.isNotEmpty() } == true }
        // Opens the detail directly with a bare RollingPrice instead of tapping a list row.
        markets!!.openSymbolDetail("BTCUSDT" to RollingPrice("BTCUSDT"))
        runUntil { shown<SymbolDetailFragment>()?.symbolsItem != null }
        return shown<SymbolDetailFragment>()!!
    }

    /**
     * Rows exist only once layout binds them, so this waits for the holder at position before
     * returning its view.
     */
    private fun RecyclerView.row(position: Int): View {
        runUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun alertButtonListsTheSymbolsAlertsAndDeletesOne() {
        signIn()
        // Created before any screen opens, so the list has the alert on its first load.
        val made = runBlocking {
            get<AlertService>(AlertService::class.java).createAlert("BTCUSDT", 70000.0, AlertOperatorType.GT, AlertFrequencyType.ONCE).first { it !is Resource.Loading }
        }
        assertTrue(made is Resource.Success)
        detail().binding.include.imgAlert.performClick()
        var list: SingleAlertListFragment? = null
        // The outer list has one group row, and that row's nested recycler holds the alerts. Hence
        // the two bindings and two row lookups below.
        runUntil { shown<SingleAlertListFragment>().also { list = it }?.binding?.list?.adapter?.itemCount == 1 }
        val group = ItemAlertListBinding.bind(list!!.binding.list.row(0))
        assertEquals(1, group.listRecyclerView.adapter!!.itemCount)

        ItemAlertDetailListBinding.bind(group.listRecyclerView.row(0)).imgDelete.performClick()
        var confirm: DericoinBottomSheetDialog? = null
        // The confirmation sheet is a child of the list fragment. It is used once its view exists.
        runUntil { list!!.childFragmentManager.fragments.filterIsInstance<DericoinBottomSheetDialog>().firstOrNull().also { confirm = it }?.view != null }
        confirm!!.requireView().findViewById<MaterialButton>(R.id.dialog_dericoin_btn_confirm).performClick()
        // Deletion is checked on the server, polled until the list is empty.
        runUntil { alerts("BTCUSDT").isEmpty() }
        assertTrue(alerts("BTCUSDT").isEmpty())
    }

    @Test
    fun alertButtonOfASymbolWithoutAlertsOpensTheTypePickerAndTheCreateScreenSendsTypePriceAndFrequencyThenShowsTheList() {
        // Uses its own account because the backend lasts for the whole class, so the other test's
        // alert would show up here whichever order the tests run in.
        signIn("first-alert@exchange.example")
        val detail = detail()
        assertTrue(alerts("BTCUSDT").isEmpty())
        detail.binding.include.imgAlert.performClick()
        var picker: MilarexListBottomSheetDialog? = null
        // Waits for a resumed picker with more than one laid-out row, since row 1 is clicked
        // below.
        runUntil { detail.childFragmentManager.fragments.filterIsInstance<MilarexListBottomSheetDialog>().firstOrNull { it.isResumed && it.binding.rvList.childCount > 1 }.also { picker = it } != null }
        // With no alerts, the button opens the picker and not the list.
        assertTrue(shown<SingleAlertListFragment>() == null)
        // Row 1 of the alert-type sheet is "Price drops to".
        picker!!.binding.rvList.getChildAt(1).performClick()
        var create: CreateAlertFragment? = null
        runUntil { shown<CreateAlertFragment>().also { create = it } != null }
        create!!.binding.etPrice.setText("60000")
        create!!.binding.btnCreateAlert.performClick()
        runUntil { alerts("BTCUSDT").isNotEmpty() }
        val alert = alerts("BTCUSDT").single()
        // The screen sends the picked type as the operator lt and the typed price as the
        // threshold. No frequency is picked, and 1 is what the server stores.
        assertEquals("lt", alert.algorithms[0].properties.operator)
        assertEquals(60000.0, alert.algorithms[0].properties.threshold.toDouble(), 1e-9)
        assertEquals(1, alert.frequency)
        // The create screen closes onto the symbol's alert list, which holds the new alert.
        var list: SingleAlertListFragment? = null
        runUntil { shown<CreateAlertFragment>() == null && shown<SingleAlertListFragment>().also { list = it }?.binding?.list?.adapter?.itemCount == 1 }
        assertEquals(1, ItemAlertListBinding.bind(list!!.binding.list.row(0)).listRecyclerView.adapter!!.itemCount)
    }
}
