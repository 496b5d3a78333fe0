package com.milarex.exchange

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.After
import org.junit.ClassRule
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration

/**
 * Runs the app as Robolectric starts it from the manifest: APP, its Koin modules, then the
 * activities, against one backend stand-in per test class (started before APP reads the setting).
 */
abstract class AppTest {
    companion object {
        @JvmField @ClassRule val backend = BackendRule()
    }

    @After fun stopApp() = stopKoin()

    /**
     * Launches [type] as the app would. Robolectric leaves the window hidden from its views, so it
     * makes the call that the window manager makes for a shown window (the splash animation waits
     * for it).
     */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        ReflectionHelpers.callInstanceMethod<Any>(activity.window.decorView.parent, "dispatchAppVisibility",
            ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        return activity
    }

    /** Lets the main looper run, with the network and animation threads, until [done] holds. */
    fun runUntil(seconds: Long = 15, done: () -> Boolean) {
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
}
