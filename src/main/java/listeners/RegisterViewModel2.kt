/*
 * View model for the sign-up form. It turns the repository's challenge Flow into LiveData bound to
 * viewModelScope, so the request is cancelled with the view model.
 */
package listeners

import analytics.AnalyticsRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth.UserRepository
import app.common.ScopedViewModel
import com.milarex.exchange.data.model.Challenge
import resource.Resource
import setting.SettingRepository

class RegisterViewModel2(
    val userRepository: UserRepository,
    val settingRepository: SettingRepository,
    val analyticsRepository: AnalyticsRepository
) : ScopedViewModel() {

    /**
     * Sends the sign-up request; the returned challenge is answered on the verify screen.
     */
    fun register(email: String?, password: String, referralCode: String): LiveData<Resource<Challenge>> =
        userRepository.submitChallenge(email.orEmpty(), password, "", referralCode)
            .asLiveData(viewModelScope.coroutineContext)
}
