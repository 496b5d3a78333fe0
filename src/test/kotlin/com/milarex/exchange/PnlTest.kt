/*
 * Checks the PnL screens reached from the Wallets tab against an in-process exchange whose prices
 * the test moves. It covers the dashboard's balance and total, the per-asset list, the chart and
 * its time-frame sheet, the pie chart, the share card saved as a picture and sent through a
 * chooser, and the terms dialog shown to a user with nothing deposited. openWallets creates and
 * funds a user once, signs in and opens Wallets, and openDashboard builds on it. find and await
 * search the whole fragment tree for the resumed fragment of a type. MediaStoreStandIn takes the
 * media store authority so the share flow's insert returns an address whose written bytes the test
 * can read.
 */
package com.milarex.exchange

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.common.BindingListAdapter
import app.ui.formatDecimal
import app.utils.EmailMasker
import com.milarex.exchange.databinding.ItemPnlListBinding
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.wallets.WalletsFragment
import com.milarex.exchange.ui.wallets.pnl.PNLDashboardFragment
import com.milarex.exchange.ui.wallets.pnl.chart.PNLChartFragment
import com.milarex.exchange.ui.wallets.pnl.list.PNLListFragment
import com.milarex.exchange.ui.wallets.pnl.chart.selectTimeFrame.SelectTimeFrameFragment
import com.milarex.exchange.data.model.PNLTimeFrames
import com.milarex.exchange.ui.wallets.pnl.pieChart.PieChartFragment
import com.milarex.exchange.ui.wallets.pnl.sharePNLStatus.SharePNLStatusFragment
import com.milarex.exchange.ui.widget.milarexConfirmationDialog.MilarexConfirmationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneOffset

/** The PnL dashboard from the Wallets tab, its list, chart and time frame, the pie chart and the share sheet. */
@RunWith(RobolectricTestRunner::class)
class PnlTest : AppTest() {

    /**
     * Set by openWallets; find and await read it, so they only work after a screen has been
     * opened.
     */
    private lateinit var main: MainActivity

    /**
     * Recurses through each fragment's child manager, so pager pages and sheets nested inside
     * other fragments are found too.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private inline fun <reified T : Fragment> find(): T? =
        main.supportFragmentManager.all().filterIsInstance<T>().firstOrNull { it.isResumed }

    /**
     * found keeps the instance that satisfied the wait, so the caller gets that one rather than a
     * second lookup's result.
     */
    private inline fun <reified T : Fragment> await(): T {
        var found: T? = null
        runUntil { find<T>().also { found = it } != null }
        // If the wait ends with found still null, the failure names the missing type.
        return found ?: error("no " + T::class.java.simpleName)
    }

    /** A user with a verified mobile (status flag 2) who deposited 0.02 BTC and 500 USDT, on the Wallets tab. */
    private fun openWallets(email: String, deposit: Boolean = true): WalletsFragment {
        // The user is created and funded only when absent, so calling this again for the same
        // email neither duplicates the account nor deposits twice.
        if (backend.server.accounts().user(email) == null) {
            backend.server.accounts().createUser(email, "Secret123!")
            backend.server.accounts().user(email).status = 3
            if (deposit) {
                // Both deposits go through the deposit path, and the dashboard later reports them
                // as depositCount 2.
                backend.server.wallets().creditDeposit(email, "BTC", null, 0.02)
                backend.server.wallets().creditDeposit(email, "USDT", null, 500.0)
            }
        }
        signIn(email)
        main = launch(MainActivity::class.java)
        // Waits until the activity has attached its first fragment before the bottom navigation is
        // switched.
        runUntil { main.supportFragmentManager.fragments.isNotEmpty() }
        main.binding.mainBottomNavigationViewNavigation.selectedItemId = R.id.navigation_wallets
        val wallets = await<WalletsFragment>()
        runUntil { wallets.user != null }
        return wallets
    }

    private fun openDashboard(email: String): PNLDashboardFragment {
        openWallets(email).binding.btnPnl.performClick()
        val dashboard = await<PNLDashboardFragment>()
        // userPnlData becomes non-null once the dashboard's data has arrived; every assertion on
        // it depends on this wait.
        runUntil { dashboard.userPnlData != null }
        return dashboard
    }

    @Test
    fun dashboardFollowsThePriceOfTheDepositsWithListAndChartPerTimeFrame() {
        val email = "pnl@exchange.example"
        val wallets = openWallets(email)
        // The portfolio's current value before the market order, read from the summary map.
        val before = backend.server.portfolios().summary(email, false)["currentPrice"] as Double
        backend.server.exchange().place("buyer", "BTCUSDT", "BUY", "MARKET", null, 0.5) // lifts BTC's price
        val value = backend.server.portfolios().summary(email, false)["currentPrice"] as Double
        assertTrue(value > before)

        wallets.binding.btnPnl.performClick()
        val dashboard = await<PNLDashboardFragment>()
        runUntil { dashboard.userPnlData != null }
        val data = dashboard.userPnlData!!
        // Deposits count at the price they came in at, so the whole PnL is what BTC's move made of them.
        assertEquals(value, data.balance, 0.01)
        assertEquals(value - before, data.pnlTotal, 0.02)
        assertEquals(2.0, data.depositCount, 0.0)
        assertEquals(value.formatDecimal(2) + " USDT", dashboard.binding.tvBalance.text.toString())

        // The list page: one row per held asset, BTC's showing its gain in USDT.
        val list = await<PNLListFragment>()
        val rv = list.binding.rvList
        // Waits for both the two items and the first row being bound, since the row's views are
        // read next.
        runUntil { list.pnlListItemAdapter.itemCount == 2 && rv.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("BTC", "USDT"), list.pnlListItemAdapter.currentList.map { it.asset })
        // The view holder is cast to the generic binding holder to reach the row's own binding.
        val btc = (rv.findViewHolderForAdapterPosition(0) as BindingListAdapter.BindingViewHolder).binding as ItemPnlListBinding
        assertEquals("BTC", btc.tvAssetSymbol.text.toString())
        assertEquals((value - before).formatDecimal(limitation = 2), btc.tvHoldingPriceValue.text.toString())

        // The chart page: a week of days at first, a month once picked in the time frame sheet.
        dashboard.binding.viewPager.setCurrentItem(1, false)
        val chart = await<PNLChartFragment>()
        // chartData is lateinit, so isInitialized guards the read until the chart fragment has set
        // it.
        runUntil { chart.isInitialized() && chart.binding.combinedChartReturn.data != null }
        // A week gives eight daily points, the seven days before today plus today. The last point
        // is today's UTC midnight in ISO form.
        assertEquals(8, chart.chartData.pnlDate.size)
        assertEquals(LocalDate.now(ZoneOffset.UTC).toString() + "T00:00:00Z", chart.chartData.pnlDate.last())
        assertEquals(value, chart.chartData.balance.last(), 0.01)
        chart.binding.btnSelectTime.performClick()
        val sheet = await<SelectTimeFrameFragment>()
        sheet.binding.btnOneMonth.performClick()
        sheet.binding.btnConfirm.performClick()
        runUntil { chart.chartData.pnlDate.size > 8 }
        // One point per day over a month plus today gives from 29 to 32 points, depending on the
        // month's length.
        assertTrue(chart.chartData.pnlDate.size in 29..32)
        // The sheet opens again at the picked frame.
        chart.binding.btnSelectTime.performClick()
        var again: SelectTimeFrameFragment? = null
        // takeIf skips the sheet opened earlier, so the wait ends only once a newly opened sheet
        // is resumed.
        runUntil { find<SelectTimeFrameFragment>()?.takeIf { it !== sheet }.also { again = it } != null }
        assertEquals(PNLTimeFrames.ONE_MONTH, again!!.selectedTimeFrame)
    }

    /**
     * Reading an uninitialised lateinit throws UninitializedPropertyAccessException; that is
     * turned into false.
     */
    private fun PNLChartFragment.isInitialized(): Boolean = try { chartData; true } catch (e: UninitializedPropertyAccessException) { false }

    @Test
    fun pieChartSlicesTheAssetsByValue() {
        val dashboard = openDashboard("pie@exchange.example")
        dashboard.binding.imgPieChart.performClick()
        val pie = await<PieChartFragment>()
        runUntil { pie.binding.pieChart.data != null }
        // Each entry of the pie's single data set is one asset's slice.
        val slices = pie.binding.pieChart.data.dataSet.entries
        assertEquals(2, slices.size)
        // The most valuable asset first: 0.02 BTC is worth more than 500 USDT.
        assertTrue(slices[0].label.startsWith("BTC"))
        assertTrue(slices[0].y > slices[1].y)
    }

    @Test
    fun shareSheetShowsTheFiguresAndTheMaskedEmailAndSharesAPicture() {
        val email = "share@exchange.example"
        val dashboard = openDashboard(email)
        dashboard.binding.imgShareScreenshot.performClick()
        val share = await<SharePNLStatusFragment>()
        val balance = dashboard.userPnlData!!.balance
        assertEquals(balance.formatDecimal(2) + " USDT", share.binding.totalAssetValueText.text.toString())
        // The masked email is filled in after the sheet opens, hence the wait before the equality
        // check.
        runUntil { share.binding.accountEmailText.text.toString() == EmailMasker.maskEmail(email, true) }
        assertEquals(EmailMasker.maskEmail(email, true), share.binding.accountEmailText.text.toString())
        // The picture goes to the device's media store (a stand-in provider here), then to the share chooser.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        val picture = java.io.ByteArrayOutputStream()
        // Any output stream the app opens on that address now writes into picture.
        org.robolectric.Shadows.shadowOf(main.contentResolver).registerOutputStream(MediaStoreStandIn.address, picture)
        share.binding.shareButton.performClick()
        // nextStarted gives the intent the activity started next, here the share chooser.
        val chooser = nextStarted(main)
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        val sent = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The shared stream is the address the provider answered for the insert.
        assertEquals(MediaStoreStandIn.address, sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // The picture is the card, drawn with the figures, the email and the QR code in it.
        val card = share.binding.pnlDataLayout
        val drawn = BitmapFactory.decodeByteArray(picture.toByteArray(), 0, picture.size())
        // The decoded picture has the card's exact size, so the whole card was drawn into it.
        assertEquals(card.width to card.height, drawn.width to drawn.height)
        for (figure in listOf(share.binding.totalAssetValueText, share.binding.tvTotalPnlUSDTValue, share.binding.tvTotalPnlTodayUSDTValue,
                share.binding.maxDrawdownValueText, share.binding.accountEmailText, share.binding.dateText, share.binding.qrImage)) {
            // Each figure must sit inside the card and be laid out with a height, so it shows in
            // the drawn picture.
            assertTrue(generateSequence(figure.parent) { it.parent }.contains(card) && figure.height > 0)
        }
    }

    @Test
    fun aUserWithNothingToReportGetsThePnlTermsInstead() {
        // deposit = false leaves the user with no holdings, the case in which the PnL button shows
        // terms instead of the dashboard.
        openWallets("empty-pnl@exchange.example", deposit = false).binding.btnPnl.performClick()
        val terms = await<MilarexConfirmationDialog>()
        assertEquals(main.getString(R.string.pnl_terms_of_use), terms.binding.tvDescription.text.toString())
        assertEquals(null, find<PNLDashboardFragment>())
    }
}

/** Stands for the device's media store: answers one address for an inserted picture (its bytes go to a registered stream). */
class MediaStoreStandIn : ContentProvider() {
    /**
     * The one content URI under external images that every insert answers with.
     */
    companion object { val address: Uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1") }
    override fun onCreate() = true
    /**
     * The given uri and values are ignored.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = address
    /**
     * update reports one row changed, delete none, and query returns no cursor.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? = null
    override fun getType(uri: Uri): String = "image/jpeg"
}
