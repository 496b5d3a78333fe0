/*
 * Drives MainActivity as a guest into a coin's detail screen and checks the two buttons of the
 * login-or-register prompt on its third page. guestTab selects the Markets tab and opens BTCUSDT's
 * detail. It waits for the detail pager's adapter, turns the pager to index 2 and returns the
 * resumed LoginOrRegisterFragment from the detail's child fragments. Each test then clicks one
 * button and waits for the matching screen among the activity's fragments.
 */
package com.milarex.exchange

import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.ui.coinDetail.detail.SymbolDetailFragment
import com.milarex.exchange.ui.login.login.LoginFragment
import com.milarex.exchange.ui.login.loginOrRegister.LoginOrRegisterFragment
import com.milarex.exchange.ui.login.register.RegisterFragment
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.markets.MarketsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A guest's third tab of a coin's detail asks to log in or register, and each button opens its screen. */
@RunWith(RobolectricTestRunner::class)
class GuestCallToActionTest : AppTest() {

    /**
     * Only a resumed fragment counts, so one that is added but paused or stopped is skipped; null
     * when none matches.
     */
    private fun MainActivity.shown(type: Class<*>) =
        supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isResumed }

    /** Markets tab, a coin, then its third tab; answers the call to action shown there. */
    private fun MainActivity.guestTab(): LoginOrRegisterFragment {
        binding.mainBottomNavigationViewNavigation.selectedItemId = R.id.navigation_markets
        runUntil { shown(MarketsFragment::class.java) != null }
        (shown(MarketsFragment::class.java) as MarketsFragment).openSymbolDetail("BTCUSDT" to RollingPrice("BTCUSDT"))
        // Waits until the detail exists and its pager has an adapter; setting currentItem before
        // then would have no page to select.
        runUntil { (shown(SymbolDetailFragment::class.java) as SymbolDetailFragment?)?.binding?.coinDetailViewPagerFragments?.adapter != null }
        val detail = shown(SymbolDetailFragment::class.java) as SymbolDetailFragment
        // Index 2 is the third page, which for a guest holds the call to action.
        detail.binding.coinDetailViewPagerFragments.currentItem = 2
        runUntil { detail.childFragmentManager.fragments.any { it is LoginOrRegisterFragment && it.isResumed } }
        // The wait above has already seen a resumed LoginOrRegisterFragment, so first finds one
        // here.
        return detail.childFragmentManager.fragments.first { it is LoginOrRegisterFragment } as LoginOrRegisterFragment
    }

    @Test
    fun loginButtonOpensTheLoginScreen() {
        val main = launch(MainActivity::class.java)
        main.guestTab().binding.loginButton.performClick()
        runUntil { main.shown(LoginFragment::class.java) != null }
        assertTrue(main.shown(LoginFragment::class.java) != null)
    }

    @Test
    fun registerButtonOpensTheSignUpScreen() {
        val main = launch(MainActivity::class.java)
        main.guestTab().binding.registerButton.performClick()
        runUntil { main.shown(RegisterFragment::class.java) != null }
        assertTrue(main.shown(RegisterFragment::class.java) != null)
    }
}
