/*
 * Replaces the Firebase messaging and analytics singletons with Robolectric shadows, so app code
 * that asks for a push token or sets an analytics user id runs without the device services. Each
 * getInstance returns one lazily made instance built by allocate, which skips the real constructor
 * and attaches the matching shadow. Robolectric then routes the instance's calls to that shadow.
 */
package com.milarex.exchange

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Push delivery's stand-in under Robolectric (robolectric.properties names it): there is no Google
 * service to register with, so the device's push token is a fixed one, handed out at once.
 */
@Implements(FirebaseMessaging::class)
class ShadowFirebaseMessaging {
    @Implementation
    fun getToken(): Task<String> = Tasks.forResult(TOKEN)

    companion object {
        const val TOKEN = "test-device-token"
        // Made on the first getInstance call and then shared by every caller.
        private val made: FirebaseMessaging by lazy { allocate(FirebaseMessaging::class.java, ShadowFirebaseMessaging()) }

        @JvmStatic @Implementation
        fun getInstance(): FirebaseMessaging = made
    }
}

/** Analytics' stand-in: no measurement service here, so the user id is only kept. */
@Implements(FirebaseAnalytics::class)
class ShadowFirebaseAnalytics {
    /**
     * Holds the last id the app set, and is null until it sets one.
     */
    var lastUserId: String? = null

    @Implementation
    fun setUserId(id: String?) { lastUserId = id }

    companion object {
        private val made: FirebaseAnalytics by lazy { allocate(FirebaseAnalytics::class.java, ShadowFirebaseAnalytics()) }

        @JvmStatic @Implementation
        fun getInstance(@Suppress("UNUSED_PARAMETER") context: Context): FirebaseAnalytics = made
    }
}

/**
 * An instance made without its constructor, whose work needs the Google services, joined to its
 * shadow (the field Robolectric's instrumentation gives each class), which answers its calls.
 */
private fun <T> allocate(type: Class<T>, shadow: Any): T {
    // Reads Unsafe's singleton through reflection, since its constructor is not public.
    val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
    val made = type.cast(unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type))
    // Robolectric's instrumented classes keep their shadow in __robo_data__; setting it ties this
    // instance to the given shadow.
    type.getDeclaredField("__robo_data__").apply { isAccessible = true }.set(made, shadow)
    return made
}
