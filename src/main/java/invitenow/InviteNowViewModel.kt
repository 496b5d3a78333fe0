package invitenow

import analytics.AnalyticsRepository
import app.common.ScopedViewModel
import setting.SettingRepository

/**
 * settingRepository gives the language the invitation link is built with.
 */
class InviteNowViewModel(
    val settingRepository: SettingRepository,
    val analyticsRepository: AnalyticsRepository
) : ScopedViewModel()
