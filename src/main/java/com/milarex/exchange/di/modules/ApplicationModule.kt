/*
 * Provides app-wide singletons that all start from APP.instance: its Context and Resources, a
 * process-long coroutine scope, and the app lock.
 */
package com.milarex.exchange.di.modules

import android.content.Context
import android.content.res.Resources
import app.lock.AppLockHolder
import com.milarex.exchange.app.APP
import com.milarex.exchange.app.lock.DefaultAppLock
import app.security.SecurityRepository
import org.koin.dsl.module
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val applicationModule = module {

    single { APP.instance }

    single<Context> { get<APP>().applicationContext }
    single<Resources> { get<Context>().resources }
    // Application-wide scope that lives as long as the process
    single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.Default) }

    // Also needs a SecurityRepository bound in another loaded module; the lock receives APP as an
    // Application.
    single {
        DefaultAppLock(
            get<APP>() as android.app.Application,
            get<SecurityRepository>()
        )
    }

    // Wraps the same DefaultAppLock singleton, so the holder and direct lookups share one lock.
    single { AppLockHolder(get<DefaultAppLock>()) }

}
