/*
 * Signs in, launches MainActivity, goes from Home's toolbar button to ProfileFragment, taps logout
 * and confirms in the bottom sheet held among the profile's child fragments. The access token is
 * read before the logout, so that afterwards the server can be asked whether that bearer still
 * resolves. The test also expects a fresh MainActivity started with isLogout true and no
 * remembered login.
 */
package com.milarex.exchange

import app.auth.UserRepository
import com.milarex.exchange.ui.home.HomeFragment
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.profile.ProfileFragment
import com.milarex.exchange.ui.widget.dericoinBottomSheetDialog.DericoinBottomSheetDialog
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/** Log out from the profile through its confirm sheet; the server ends the session. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest : AppTest() {

    private fun MainActivity.shown(type: Class<*>) =
        supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isResumed }

    @Test
    fun confirmedLogoutEndsTheSession() {
        signIn()
        // Taken before launch; the !! calls expect signIn to have stored a session.
        val token = get<UserRepository>(UserRepository::class.java).getAuthorization()!!.session!!.accessToken
        val main = launch(MainActivity::class.java)
        runUntil { main.shown(HomeFragment::class.java) != null }
        (main.shown(HomeFragment::class.java) as HomeFragment).binding.toolbarBinding.btnLogin.performClick()
        runUntil { main.shown(ProfileFragment::class.java) != null }
        val profile = main.shown(ProfileFragment::class.java) as ProfileFragment
        profile.binding.profileBtnLogout.performClick()
        // The sheet is found by its class name as tag; waiting for its view means the confirm
        // button has been inflated.
        runUntil { profile.childFragmentManager.findFragmentByTag(DericoinBottomSheetDialog::class.java.name)?.view != null }
        val sheet = profile.childFragmentManager.findFragmentByTag(DericoinBottomSheetDialog::class.java.name)!!
        sheet.requireView().findViewById<MaterialButton>(R.id.dialog_dericoin_btn_confirm).performClick()

        val next = nextStarted(main)!!
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("isLogout", false))
        assertFalse(get<UserRepository>(UserRepository::class.java).isRemembered())
        // A null lookup means the server no longer accepts the old token.
        assertEquals(null, backend.server.accounts().bearer("Bearer $token"))
    }
}
