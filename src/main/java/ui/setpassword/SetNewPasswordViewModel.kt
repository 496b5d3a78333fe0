/*
 * A scoped view model that exposes the user and setting repositories as public properties.
 */
package ui.setpassword

import app.auth.UserRepository
import app.common.ScopedViewModel
import setting.SettingRepository

class SetNewPasswordViewModel(
    val userRepository: UserRepository,
    val settingRepository: SettingRepository
) : ScopedViewModel()
