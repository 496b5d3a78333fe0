package com.milarex.exchange.app

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Lets APP observe process lifecycle and activity lifecycle through one type.
 */
interface APPInterface: DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks
