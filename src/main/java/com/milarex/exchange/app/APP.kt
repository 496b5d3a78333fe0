/*
 * Starts app-wide services when the process starts and tracks foreground state and connectivity.
 * onCreate sets the static instance, starts Koin, installs the crash listener, starts App Center
 * analytics and crash reporting, and initializes the Zendesk SDK. It then hooks connectivity
 * changes and, last, registers the app lock obtained from Koin. Process lifecycle events reach
 * this object through the DefaultLifecycleObserver half of APPInterface and only flip
 * isAppInForeground. On newer platforms, network changes flow from NetworkStateCallback into
 * networkState.
 */
package com.milarex.exchange.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.lock.AppLockHolder
import callbacks.ZendeskCallbacks
import com.milarex.exchange.service.ConnectionChangeReceiver
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import crash.CrashListener
import di.AppModules
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import network.NetworkStateCallback
import org.koin.android.ext.android.inject
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import storage.ZendeskStorage
import zendesk.android.Zendesk

class APP : Application(), APPInterface {

    /**
     * Resolved lazily through Koin, so it must not be read before startKoin; its only read is the
     * final step of onCreate.
     */
    private val appLockHolder = inject<AppLockHolder>()


    /**
     * Written only by the process lifecycle callbacks: true after the process-level start event,
     * false after the process-level stop event.
     */
    var isAppInForeground = true

    companion object {
        lateinit var instance: APP

    }

    override fun onCreate() {
        super<Application>.onCreate()

        // Process-wide lifecycle events from here drive onStart and onStop below.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        instance = this
        startKoin {
            printLogger(Level.NONE)
            modules(AppModules.all)
        }

        Crashes.setListener(CrashListener())
        AppCenter.start(
            this,
            "<APP_CENTER_APP_SECRET>",
            Analytics::class.java,
            Crashes::class.java
        )

        Zendesk.initialize(
            this,
            "eyJzZXR0aW5nc191cmwiOiJodHRwczovL21hemRheC56ZW5kZXNrLmNvbS9tb2JpbGVfc2RrX2FwaS9zZXR0aW5ncy8wMUZTS1c2SFhSSlRGNFI2Wlo2SEQyWVNENy5qc29uIn0=",
            ZendeskCallbacks.success,
            ZendeskCallbacks.failure,
            ZendeskStorage()
        )


        // API 24 and newer get a default-network callback that emits into networkState; older
        // releases register the connectivity broadcast receiver instead. Any exception here is
        // caught, so startup continues.
        try {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback.value)
            } else {
                val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                registerReceiver(connectionChangeReceiver.value, intentFilter)
            }
        } catch (e: Exception) {
            "error is " + e.message

        }

        appLockHolder.value.appLock.register()

    }

    /**
     * A replay of one means a collector that subscribes late still receives the last reported
     * connectivity value.
     */
    private val networkState = MutableSharedFlow<Boolean>(1)
    /** Read-only view of networkState; the socket repository reconnects on it. */
    val networkStatus: SharedFlow<Boolean> = networkState
    /**
     * Created on first use on the API 24+ path; each reported value is offered to networkState
     * without suspending.
     */
    private val networkCallback = lazy { NetworkStateCallback {
        networkState.tryEmit(it)
    } }
    private val connectionChangeReceiver = lazy { ConnectionChangeReceiver() }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        isAppInForeground = true

    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        isAppInForeground = false
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<APPInterface>.onCreate(owner)

    }


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

    }

    /**
     * These activity callbacks have empty bodies that satisfy ActivityLifecycleCallbacks through
     * APPInterface.
     */
    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityResumed(activity: Activity) {

    }
}
