/*
 * Holds the repositories the lock screen needs and turns its actions into repository calls. The
 * two setters launch in viewModelScope, so their writes are cancelled if the view model is cleared
 * first. logout sends the current session id, or an empty id when there is no authorization or
 * session. It keeps each result's message and code.
 */
package com.milarex.exchange.ui.lock

import app.common.ScopedViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import resource.Resource
import app.auth.UserRepository
import app.security.SecurityRepository
import setting.SettingRepository

class LockActivityViewModel(
    val securityRepository: SecurityRepository,
    val userRepository: UserRepository,
    val settingRepository: SettingRepository
) : ScopedViewModel() {

    fun setPasswordConfirmed(isEnable: Boolean) {
        viewModelScope.launch {
            securityRepository.setPasswordConfirmed(isEnable)
        }
    }

    fun setTouchIdIsEnable(isEnable: Boolean) {
        viewModelScope.launch {
            securityRepository.setPasswordConfirmed(isEnable)
        }
    }

    // Re-wraps each logout result as a Resource without payload type
    fun logout(): Flow<Resource<out Void?>> =
        userRepository.logoutDevice(userRepository.getAuthorization()?.session?.id.orEmpty()).map { result ->
            when (result) {
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(result.data)
                is Resource.Error -> Resource.Error(result.message, result.code)
            }
        }

}
