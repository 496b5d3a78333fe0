/*
 * Launches MainActivity, with or without an intent, and checks what it shows. It covers the
 * confirmation dialog opened by a passed Version extra, the screens behind the bottom tabs, the
 * login gate on Orders for guests, and leaving the app with two back presses. shown counts
 * fragments that are added and not hidden in the activity's manager. The restart test signs in,
 * then rebuilds the Koin graph from AppModules.all, so the repositories reload stored data before
 * the activity starts.
 */
package com.milarex.exchange

import android.content.Intent
import com.milarex.exchange.data.model.Version
import com.milarex.exchange.ui.home.HomeFragment
import com.milarex.exchange.ui.login.login.LoginFragment
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.markets.MarketsFragment
import com.milarex.exchange.ui.orders.OrdersFragment
import com.milarex.exchange.ui.wallets.WalletsFragment
import di.AppModules
import com.milarex.exchange.ui.widget.milarexConfirmationDialog.MilarexConfirmationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** MainActivity's update dialog, its tabs with their login gate, and back twice to leave. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTest() {

    /**
     * Narrows the base launch to MainActivity; a null intent means a plain start.
     */
    private fun launch(intent: Intent? = null) = launch(MainActivity::class.java, intent)

    private fun MainActivity.shown(type: Class<*>) =
        supportFragmentManager.fragments.any { type.isInstance(it) && it.isAdded && !it.isHidden }

    @Test
    fun newerVersionOffersTheUpdate() {
        val version = Version(1, false, "", "", "ANDROID", "1.1.10", 0, 1001010, null, "faster charts", "")
        val main = launch(Intent().putExtra("version", version))
        // The dialog is looked up by its class name as tag.
        runUntil { main.supportFragmentManager.findFragmentByTag(MilarexConfirmationDialog::class.java.name) != null }
        assertNotNull(main.supportFragmentManager.findFragmentByTag(MilarexConfirmationDialog::class.java.name))
    }

    @Test
    fun tabsOpenTheirScreensAndGuestsLogInForOrders() {
        val main = launch()
        runUntil { main.shown(HomeFragment::class.java) }
        assertTrue(main.shown(HomeFragment::class.java))

        val tabs = main.binding.mainBottomNavigationViewNavigation
        tabs.selectedItemId = R.id.navigation_markets
        runUntil { main.shown(MarketsFragment::class.java) }
        assertTrue(main.shown(MarketsFragment::class.java))

        tabs.selectedItemId = R.id.navigation_orders
        runUntil { main.shown(LoginFragment::class.java) }
        assertTrue(main.shown(LoginFragment::class.java))
        // The tab selection stays on Markets while the login screen covers the Orders request.
        assertEquals(R.id.navigation_markets, tabs.selectedItemId)
    }

    @Test
    fun restartedAppWithAStoredLoginOpensOrdersAndWallets() {
        signIn()
        // The next start: the repositories are made afresh from what the app stored.
        stopKoin()
        startKoin { modules(AppModules.all) }
        val main = launch()
        val tabs = main.binding.mainBottomNavigationViewNavigation
        tabs.selectedItemId = R.id.navigation_orders
        // Waits for either outcome, so a lost login fails the assertion below rather than the
        // wait.
        runUntil { main.shown(OrdersFragment::class.java) || main.shown(LoginFragment::class.java) }
        assertTrue(main.shown(OrdersFragment::class.java))

        tabs.selectedItemId = R.id.navigation_wallets
        runUntil { main.shown(WalletsFragment::class.java) || main.shown(LoginFragment::class.java) }
        assertTrue(main.shown(WalletsFragment::class.java))
        assertFalse(main.shown(LoginFragment::class.java))
    }

    @Test
    fun backTwiceLeaves() {
        val main = launch()
        runUntil { main.shown(HomeFragment::class.java) }
        // The first back press only shows a toast and keeps the activity; the second finishes it.
        main.onBackPressed()
        assertNotNull(ShadowToast.getLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
