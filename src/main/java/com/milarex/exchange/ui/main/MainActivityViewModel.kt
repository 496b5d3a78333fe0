/*
 * Keeps the main screen's signed-in user in step with the session holder. At construction it
 * collects the holder's user flow into a LiveData, so each emission replaces the observed user,
 * including the null that logOut emits. It also exposes the profile fetch as LiveData tied to
 * viewModelScope. subscribeToken passes each authorization change to the market repository's
 * start.
 */
package com.milarex.exchange.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth.UserRepository
import app.common.ScopedViewModel
import app.market.MarketRepository
import app.userstate.UserStateHolder
import com.milarex.exchange.data.model.User
import resource.Resource
import org.koin.java.KoinJavaComponent.inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import setting.SettingRepository

class MainActivityViewModel(
    val userRepository: UserRepository,
    val settingRepository: SettingRepository,
    private val socketRepository: MarketRepository
) : ScopedViewModel() {

    private val _user: MutableLiveData<User> = MutableLiveData()
    private val livedata= MutableLiveData<User>()

    val user
        get() = _user
    /**
     * Resolved lazily from Koin on first access, which is the collect in the init block below.
     */
    val sessionHolder: UserStateHolder by inject(UserStateHolder::class.java)

    fun logOut() {
        viewModelScope.launch {
            sessionHolder.userFlow.emit(null)
            // Clears the LiveData directly as well, without waiting for the collector to receive
            // the emitted null.
            _user.value = null
        }
    }

    init {
        viewModelScope.launch {
            // Runs for as long as viewModelScope lives and assigns on the main dispatcher, so
            // observers see each user change in order.
            sessionHolder.userFlow.collect {
                _user.value = it
            }
        }
    }
    /**
     * Initialized after the init block, in declaration order; asLiveData collects the fetch only
     * while the LiveData has an active observer.
     */
    val userLiveData: LiveData<Resource<User?>> =
        userRepository.fetchUserProfile().asLiveData(viewModelScope.coroutineContext)


    fun subscribeToken() {
        viewModelScope.launch {
            // Each authorization emission forwards its token to start, or null when there is
            // no session. Every call to subscribeToken starts one more collector.
            userRepository.getAuthorizationLive().collect {
                socketRepository.start(it?.session?.accessToken)
            }
        }
    }
}
