/*
 * View model for the profile screen that exposes two user streams. One is the repository's fetched
 * profile as LiveData, run in viewModelScope's context. The other is the injected session holder's
 * current user, which a coroutine started at construction copies into userLiveData.
 */
package com.milarex.exchange.ui.profile

import analytics.AnalyticsRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.common.ScopedViewModel
import app.userstate.UserStateHolder
import com.milarex.exchange.data.model.User
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import resource.Resource
import setting.SettingRepository
import app.auth.UserRepository

class ProfileFragmentViewModel(
    val userRepository: UserRepository,
    val settingRepository: SettingRepository,
    val analyticsRepository: AnalyticsRepository
) : ScopedViewModel() {


    val sessionHolder: Lazy<UserStateHolder> = inject(UserStateHolder::class.java)
    val userLiveData: MutableLiveData<User?> = MutableLiveData()

    /**
     * asLiveData starts collecting the repository flow only while the LiveData has an active
     * observer.
     */
    private val _userState = userRepository.fetchUserProfile().asLiveData(
        context = this.viewModelScope.coroutineContext
    )

    val userState: LiveData<Resource<User?>>
        get() {
            return _userState
        }


    init {

        viewModelScope.launch {
            // When userFlow is null, the safe call skips collecting and userLiveData stays unset.
            // Otherwise collecting runs until viewModelScope is cancelled.
            sessionHolder.value.userFlow?.collect { user ->
                userLiveData.value = user
            }
        }
    }



}
