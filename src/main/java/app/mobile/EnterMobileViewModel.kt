/*
 * View model that only exposes user, setting and country lookups to the enter-mobile screen.
 */
package app.mobile

import app.auth.UserRepository
import app.common.ScopedViewModel
import country.CountryProvider
import setting.SettingRepository

class EnterMobileViewModel(
    val userRepository: UserRepository,
    val settingRepository: SettingRepository,
    val miscRepository: CountryProvider,
) : ScopedViewModel()
