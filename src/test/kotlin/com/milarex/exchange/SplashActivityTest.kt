/*
 * Launches SplashActivity under Robolectric and checks which activity it starts next. The
 * first-run setting, read through SettingRepository from Koin, picks registration or main. A
 * version published on the server reaches main as a serializable extra. An offline server leaves
 * the retry button for the user.
 */
package com.milarex.exchange

import android.view.View
import android.widget.Button
import com.milarex.exchange.ui.login.register.RegisterActivity
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import setting.SettingRepository

/** The splash checks the version with the server, then leaves by the app's first-run setting. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : AppTest() {

    private fun launch() = launch(SplashActivity::class.java)

    @Test
    fun firstRunGoesToRegistration() {
        // No setting is changed here, so the app is taken as on a first run.
        assertEquals(RegisterActivity::class.java.name, nextStarted(launch())?.component?.className)
    }

    @Test
    fun registeredUserGoesToMainWithTheVersion() {
        get<SettingRepository>(SettingRepository::class.java).setFirstRun(false)
        // The published number comes back on main's intent under the extra named version, checked
        // as 1001010 below.
        backend.server.exchange().versions.publish(1001010, "1.1.10", false, "")
        val next = nextStarted(launch())!!
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(1001010L, (next.getSerializableExtra("version") as com.milarex.exchange.data.model.Version).versionNo)
    }

    @Test
    fun versionErrorOffersRetry() {
        backend.server.offline = true
        val splash = launch()
        val retry = splash.findViewById<Button>(R.id.splash_btn_retry)
        // The version check fails while the server is offline, and the button only appears after
        // that, so it is waited for.
        runUntil { retry.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, retry.visibility)
        backend.server.offline = false
        // The server is back before the tap, so the retry passes the version check and the splash
        // leaves by the unchanged first-run setting.
        retry.performClick()
        assertEquals(RegisterActivity::class.java.name, nextStarted(splash)?.component?.className)
    }
}
