/*
 * Runs the biometric lock end to end. One test turns the lock on and lets MainActivity request
 * LockActivity. It launches LockActivity with that intent, passes a simulated biometric, and
 * checks the confirmation and the move to the splash. The other test logs out from the lock screen
 * through its confirmation sheet and checks the stored state.
 */
package com.milarex.exchange

import android.content.Context
import android.hardware.biometrics.BiometricManager
import app.security.SecurityRepository
import com.milarex.exchange.ui.lock.LockActivity
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.splash.SplashActivity
import app.auth.UserRepository
import com.milarex.exchange.ui.widget.milarexConfirmationDialog.MilarexConfirmationDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * With the biometric lock on, DefaultAppLock (registered by APP) covers MainActivity with
 * LockActivity, and a confirmed biometric lets the user in through the splash.
 */
@RunWith(RobolectricTestRunner::class)
class AppLockTest : AppTest() {

    /**
     * A getter, so each use fetches from the current Koin context, which AppTest stops after every
     * test.
     */
    private val security get() = get<SecurityRepository>(SecurityRepository::class.java)

    @Test
    fun lockedAppOpensWithAConfirmedBiometric() {
        val app = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(Context.BIOMETRIC_SERVICE) as BiometricManager)
            .setCanAuthenticate(true) // an enrolled fingerprint
        runBlocking { security.setTouchIdIsEnable(true) } // the Security screen's switch
        // done never holds, so this idles the looper and lets other threads run for the full
        // second before launching.
        runUntil(1) { false }

        launch(MainActivity::class.java)
        // Robolectric records started activities instead of running them. The sequence reads them
        // until LockActivity's, stops at the first null, and first then throws if LockActivity
        // never came.
        val lockIntent = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == LockActivity::class.java.name }
        val lock = launch(LockActivity::class.java, lockIntent)
        runUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }

        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        runUntil { lock.isFinishing }
        assertTrue(lock.isFinishing)
        // The success is stored in the repository as well as finishing the lock screen.
        assertTrue(security.observePasswordConfirmed().value)
        assertEquals(SplashActivity::class.java.name, shadowOf(lock).nextStartedActivity?.component?.className)
    }

    @Test
    fun logOutFromTheLockScreen() {
        signIn()
        runBlocking { security.setTouchIdIsEnable(true) }
        val lock = launch(LockActivity::class.java)
        lock.binding.btnLogout.performClick()
        var sheet: MilarexConfirmationDialog? = null
        // The sheet is found by its class-name tag and used once it is resumed.
        runUntil { (lock.supportFragmentManager.findFragmentByTag(MilarexConfirmationDialog::class.java.name) as? MilarexConfirmationDialog)?.takeIf { it.isResumed }.also { sheet = it } != null }
        sheet!!.binding.btnSubmit.performClick()

        runUntil { lock.isFinishing }
        val main = shadowOf(lock).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main?.component?.className)
        // MainActivity is told to ask for the login again, and both the lock and the session are
        // cleared.
        assertTrue(main!!.getBooleanExtra("needToLoginAgain", false))
        assertFalse(security.isTouchIdEnabled())
        assertFalse(get<UserRepository>(UserRepository::class.java).isLoggedIn())
    }
}
