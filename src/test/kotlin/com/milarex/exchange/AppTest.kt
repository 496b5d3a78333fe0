package com.milarex.exchange

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.auth.UserRepository
import com.milarex.exchange.data.model.LoginType
import com.milarex.exchange.data.model.SectionType
import com.milarex.exchange.data.model.User
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.widget.dericoinDatePicker.DericoinDatePicker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import android.view.animation.AnimationUtils
import org.junit.After
import org.junit.Before
import org.junit.ClassRule
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import resource.Resource
import setting.SettingRepository
import java.time.Duration

/**
 * Runs the app as Robolectric starts it from the manifest: APP, its Koin modules, then the
 * activities, against one backend stand-in per test class (started before APP reads the setting).
 */
abstract class AppTest {
    companion object {
        @JvmField @ClassRule val backend = BackendRule()

        init {
            // APP's crash reporter ends the JVM on an uncaught exception unless a handler was there
            // before it; a stray exception of a background thread is printed instead.
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("uncaught in $thread"); e.printStackTrace() }
        }
    }

    /**
     * Robolectric starts each test's clock afresh but keeps the animation clock's last time from
     * the test before, which it never lets go back: animations then stand still for that long.
     */
    @Before fun freshAnimationClock() =
        ReflectionHelpers.getStaticField<ThreadLocal<*>>(AnimationUtils::class.java, "sAnimationState").remove()

    /** What [launch] started, closed after each test so that no window of it lays out in the next one. */
    private val launched = mutableListOf<ActivityController<*>>()

    @After fun stopApp() {
        for (controller in launched) runCatching {
            val decor = controller.get().window.decorView
            controller.pause().stop().destroy()
            if (decor.isAttachedToWindow) controller.get().windowManager.removeViewImmediate(decor)
        }.onFailure { e -> System.err.println("closing ${controller.get()}: $e") }
        stopKoin()
    }

    /**
     * Launches [type] as the app would. Robolectric leaves the window hidden from its views, so it
     * makes the call that the window manager makes for a shown window (the splash animation waits
     * for it). A MainActivity of a signed-in user is returned once it knows the user.
     */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
        val activity = Robolectric.buildActivity(type, intent).setup().also { launched += it }.get()
        ReflectionHelpers.callInstanceMethod<Any>(activity.window.decorView.parent, "dispatchAppVisibility",
            ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        // MainActivity learns a signed-in user from its profile request; until then its tabs offer the login.
        if (activity is MainActivity && get<UserRepository>(UserRepository::class.java).getAuthorization() != null) runUntil { activity.currentUser != null }
        return activity
    }

    /** Re-creates [activity], started by [launch], as a rotation does, and returns the new one. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> recreate(activity: T): T = launched.first { it.get() === activity }.recreate().get() as T

    /** Turns a date sheet's year wheel to [year], as a scroll does (the wheel reports the change). */
    fun DericoinDatePicker.scrollYearTo(year: Int) =
        ReflectionHelpers.callInstanceMethod<Unit>(binding.yearPicker, "setValueInternal",
            ClassParameter.from(Int::class.javaPrimitiveType, year - MIN_VALIDATED_YEAR + 1),
            ClassParameter.from(Boolean::class.javaPrimitiveType, true))

    /** Lets the main looper run, with the network and animation threads, until [done] holds. */
    fun runUntil(seconds: Long = 60, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** The activity that [activity] starts next, once it does. */
    fun nextStarted(activity: Activity): Intent? {
        var next: Intent? = null
        runUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next
    }

    /** The message of the last toast the app showed (its DericoinToast layout), if any. */
    fun toastText(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(R.id.dericoin_toast_tv_message)?.text?.toString()

    /**
     * Signs the app in as a verified user whose login has no extra steps (made on the server when
     * new): UserRepository's login as the login screen calls it, the answer stored as its push-token
     * listener stores it, then the profile fetched, which is what the app reads as "logged in".
     * The first run is marked done, so the splash opens MainActivity.
     */
    fun signIn(email: String = "user@exchange.example", password: String = "Secret123!"): User {
        if (backend.server.accounts().user(email) == null) backend.server.accounts().createUser(email, password)
        val users = get<UserRepository>(UserRepository::class.java)
        val login = runBlocking {
            users.loginWithType(LoginType.NORMAL, SectionType.DEFAULT, email, password, null).first { it !is Resource.Loading }
        }
        val response = (login as? Resource.Success)?.data ?: error("login failed: " + (login as Resource.Error).message)
        users.checkAuthorization(response, "test-device-token")
        val user = runBlocking { users.fetchUserProfile().first { it !is Resource.Loading } }
        get<SettingRepository>(SettingRepository::class.java).setFirstRun(false)
        return (user as? Resource.Success)?.data ?: error("profile failed: " + (user as Resource.Error).message)
    }
}
