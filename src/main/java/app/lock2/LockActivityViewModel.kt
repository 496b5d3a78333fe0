/*
 * View model that only exposes the security, user and setting repositories to the lock screen.
 */
package app.lock2

import app.auth.UserRepository
import app.common.ScopedViewModel
import app.security.SecurityRepository
import setting.SettingRepository

class LockActivityViewModel(
    val securityRepository: SecurityRepository,
    val userRepository: UserRepository,
    val settingRepository: SettingRepository
) : ScopedViewModel()
