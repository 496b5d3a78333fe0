package app.account

import app.analytics.AnalyticsRepository
import app.auth.UserRepository
import app.base.BaseViewModel
import app.settings.SettingRepository

/**
 * Open for subclassing; the base class receives the same userRepository instance.
 */
open class SettingsViewModel(val userRepository: UserRepository, val settingRepository: SettingRepository, val analyticsRepository: AnalyticsRepository) : BaseViewModel(userRepository)
