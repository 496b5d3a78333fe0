/*
 * Gives the splash screen LiveData for the version check and for the first exchange overview.
 */
package splash.observers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.common.ScopedViewModel
import com.milarex.exchange.data.model.ExchangeOverview
import com.milarex.exchange.data.model.Version
import exchange.ExchangeRepository
import kotlinx.coroutines.launch
import resource.Resource
import setting.SettingRepository
import version.VersionApi

/**
 * Version check and the first exchange overview for the splash screen.
 */
class SplashViewModel(
    val preferences: SettingRepository,
    private val versionRepository: VersionApi,
    private val exchangeRepository: ExchangeRepository
) : ScopedViewModel() {

    private val version = MutableLiveData<Resource<Version>>()

    /**
     * Starts a check and returns the one LiveData every check posts to, so a retry reaches the
     * observer already attached.
     */
    fun checkVersion(): LiveData<Resource<Version>> {
        // Each call starts another collection. postValue works from any thread, and checks that
        // are still running also post here, so a late earlier result can arrive after a newer one.
        launch {
            versionRepository.getCheckVersion().collect { version.postValue(it) }
        }
        return version
    }

    /** The retry handler's name for [checkVersion]. */
    fun getVersion(): LiveData<Resource<Version>> = checkVersion()

    /**
     * asLiveData starts collecting when the LiveData gets an active observer and stops five
     * seconds after the last one leaves. Using the view model's context ties the collection to the
     * view model's lifetime.
     */
    fun loadInitialData(): LiveData<Resource<ExchangeOverview>> =
        exchangeRepository.getExchangeOverview("examplex").asLiveData(coroutineContext)
}
