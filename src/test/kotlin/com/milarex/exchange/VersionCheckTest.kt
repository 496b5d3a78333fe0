package com.milarex.exchange

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import di.AppModules
import org.junit.Before
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.robolectric.annotation.Config
import androidx.lifecycle.LiveData
import com.milarex.exchange.data.model.Version
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resource.Resource
import splash.observers.SplashViewModel
import java.time.Duration

/**
 * Job 1: the splash's version check, through the app's Koin graph (AppModules.all), against the
 * backend stand-in. APP itself can't start yet: its app lock's module needs the activities that are
 * still out of the build, so the test starts the same modules on a plain Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VersionCheckTest {
    @get:Rule val backend = BackendRule()

    @Before
    fun startModules() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(AppModules.all)
        }
    }

    private fun <T> await(data: LiveData<T>): T {
        val seen = mutableListOf<T>()
        data.observeForever { seen += it }
        val end = System.currentTimeMillis() + 10_000
        while (seen.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return seen.first()
    }

    @Test
    fun currentVersionComesBackFromTheServer() {
        val result = await(get<SplashViewModel>(SplashViewModel::class.java).checkVersion())
        assertTrue(result is Resource.Success)
        val version = (result as Resource.Success<Version>).data
        assertEquals(1001009L, version.versionNo)
        assertFalse(version.isForceUpdate)
    }

    @Test
    fun forcedReleaseIsReported() {
        backend.server.exchange().versions.publish(1001010, "1.1.10", true, "")
        val result = await(get<SplashViewModel>(SplashViewModel::class.java).checkVersion())
        assertTrue((result as Resource.Success<Version>).data.isForceUpdate)
    }

    @Test
    fun unreachableServerGivesAnError() {
        backend.server.close()
        val result = await(get<SplashViewModel>(SplashViewModel::class.java).checkVersion())
        assertTrue(result is Resource.Error)
    }
}
