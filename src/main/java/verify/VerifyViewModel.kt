package verify

import analytics.AnalyticsRepository
import androidx.lifecycle.MutableLiveData
import app.auth.UserRepository
import app.common.ScopedViewModel
import com.milarex.exchange.data.model.User
import setting.SettingRepository
import resource.Resource

open class VerifyViewModel(
    val userRepository: UserRepository,
    val settingRepository: SettingRepository,
    val analyticsRepository: AnalyticsRepository
) : ScopedViewModel() {
    /**
     * Emits the loading state of the user. The class is open, so subclasses share this state and
     * the three repositories.
     */
    val userState = MutableLiveData<Resource<User>>()

}
