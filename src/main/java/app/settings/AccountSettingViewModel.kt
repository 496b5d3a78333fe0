/*
 * Gives the account settings screen the user profile as LiveData and exposes both repositories,
 * which SettingsObserver reads directly.
 */
package app.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth.UserRepository
import app.common.ScopedViewModel
import com.milarex.exchange.data.model.User
import resource.Resource
import exchange.ExchangeRepository

class AccountSettingViewModel(
    val userRepository: UserRepository,
    val exchangeRepository: ExchangeRepository
) : ScopedViewModel() {

    /**
     * The getter builds a new LiveData from a fresh fetchUserProfile() call on every access.
     */
    val user: LiveData<Resource<User?>> get() {
        return userRepository.fetchUserProfile()
            .asLiveData(viewModelScope.coroutineContext)
    }
}
