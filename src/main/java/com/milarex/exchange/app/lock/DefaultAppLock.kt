/*
 * Sends the user to LockActivity while protection is enabled and the password is unconfirmed. Two
 * coroutines in init copy the repository's enabled and confirmed flags into fields. The enabled
 * flag also attaches or detaches this object as activity and component callbacks. Once attached,
 * creating or resuming a non-excluded activity checks isLocked and launches the lock screen.
 * onTrimMemory clears the confirmation when the UI is hidden, so returning from the background
 * locks again.
 */
package com.milarex.exchange.app.lock

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import com.milarex.exchange.ui.lock.LockActivity
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.splash.SplashActivity
import com.milarex.exchange.ui.tutorial.TutorialActivity
import com.milarex.exchange.ui.updateVersion.ForceUpdateActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.security.SecurityRepository
import java.util.Date

class DefaultAppLock(private val mCurrentApp: Application, private val securityRepository: SecurityRepository) : AppLockBase(),
    Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * Decides whether the lock screen wipes the task; updated for each resumed activity in
     * onActivityResumed.
     */
    private var clearTask = true

    private var touchIdEnabled = false
    private var passwordConfirmed = false

    /**
     * Prevents the enabled-flag collector from calling register again while already attached.
     */
    private var registered = false

    init {
        GlobalScope.launch {
            securityRepository.observePasswordEnabled().collect() {
                "touchIDisEnable " + it
                touchIdEnabled = it
                // Enabling attaches once; disabling detaches both callback sets, so nothing is
                // locked while protection is off.
                if (touchIdEnabled && !registered) {
                    register()
                } else if (!touchIdEnabled) {
                    mCurrentApp.unregisterActivityLifecycleCallbacks(this@DefaultAppLock)
                    mCurrentApp.unregisterComponentCallbacks(this@DefaultAppLock)
                    registered = false
                }
            }
        }

        GlobalScope.launch {
            // passwordConfirmed follows observePasswordConfirmed.
            securityRepository.observePasswordConfirmed().collect() {
                "onPasswordConfirmed " + it
                passwordConfirmed = it
                if (touchIdEnabled) {

                }
            }
        }
    }


    private fun isExcluded(name: String): Boolean {
        // LockActivity is always excluded, so its own creation or resume cannot launch another
        // lock screen in a loop.
        return name == lockActivityName || excludedNames.contains(name)
    }

    private fun isLocked(): Boolean {
        // Example: enabled true and confirmed false gives locked; once confirmation arrives as
        // true, this returns false.
        return !passwordConfirmed && touchIdEnabled
    }

    override fun register() {
        securityRepository.isTouchIdEnabled()

        // Returns when neither the cached flag nor the repository reports protection, leaving the
        // callbacks unattached.
        if (!touchIdEnabled && !securityRepository.isTouchIdEnabled()) {
            return // Application Lock is not need 🙂👌
        }

        // Removing first keeps a single registration if register runs again; otherwise each event
        // would be delivered twice.
        mCurrentApp.unregisterActivityLifecycleCallbacks(this)
        mCurrentApp.unregisterComponentCallbacks(this)

        // Register application lifecycle callbacks
        mCurrentApp.registerActivityLifecycleCallbacks(this)
        mCurrentApp.registerComponentCallbacks(this)

        registered = true
    }

    override fun onLowMemory() {
    }

    override fun onActivityPaused(activity: Activity) {
        "onActivityPaused " + activity.javaClass.name
    }

    override fun onActivityResumed(activity: Activity) {
        if (!isExcluded(activity.javaClass.name)) {
            // Main, Tutorial and ForceUpdate keep the task under the lock screen, and Splash
            // clears it. Any other activity keeps the previous choice. Example: if SplashActivity
            // resumes while locked, LockActivity starts with CLEAR_TASK and the splash is removed.
            clearTask = when (activity) {
                is MainActivity -> false
                is TutorialActivity -> false
                is ForceUpdateActivity -> false
                is SplashActivity -> true
                else -> clearTask
            }

            // Check if we need to lock activity, after new activity gets opened
            if (isLocked()) lockActivity(activity)
        }
        "onActivityResumed " + activity.javaClass.name
    }

    override fun onActivityStarted(activity: Activity) {
        "onActivityStarted  is " + activity.javaClass.name
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        "onActivityCreated " + activity.javaClass.name
        "onActivityCreated " + !isExcluded(activity.javaClass.name)

        // Locking on creation as well as on resume covers activities opened fresh while the
        // session is unconfirmed.
        val absent = !isExcluded(activity.javaClass.name)
        if (absent && isLocked()) {
            lockActivity(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        Date().time
    }

    override fun onActivityStopped(activity: Activity) {
        if (!isExcluded(activity.javaClass.name)) {
            val lastActivityTimestamp = Date().time
        }
        "onActivityStopped " + activity.javaClass.name
    }

    /** Lock current activity */
    private fun lockActivity(activity: Activity) {
        if (isLocked()) {
            val intent = Intent(mCurrentApp.applicationContext, LockActivity::class.java)
            // Starting from the application context requires FLAG_ACTIVITY_NEW_TASK, and
            // CLEAR_TASK only applies alongside it.
            if (clearTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.application.startActivity(intent)
        }
    }

    override fun onTrimMemory(level: Int) {
        // TRIM_MEMORY_UI_HIDDEN arrives once all of the app's UI is out of view, so dropping
        // confirmation here makes the next visible activity lock.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            GlobalScope.launch {
                if (securityRepository.isTouchIdEnabled() )
                    securityRepository.setPasswordConfirmed(false)
            }

        }

        "yeaaaaaaaaaaaaah onTrimMemory " + level


    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    companion object {
        private val lockActivityName: String = LockActivity::class.java.name
    }

}
