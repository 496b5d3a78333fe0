package app.account

import analytics.AnalyticsRepository
import app.auth.UserRepository
import base.BaseViewModel
import setting.SettingRepository

/**
 * Open for subclassing.
 */
open class SettingsViewModel(val userRepository: UserRepository, val settingRepository: SettingRepository, val analyticsRepository: AnalyticsRepository) : BaseViewModel()
