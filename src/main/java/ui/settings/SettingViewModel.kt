/*
 * A scoped view model that exposes its user and setting repositories publicly to screen code.
 */
package ui.settings

import app.auth.UserRepository
import app.common.ScopedViewModel
import setting.SettingRepository

class SettingViewModel(
    val userRepository: UserRepository,
    val settingRepository: SettingRepository
) : ScopedViewModel()
