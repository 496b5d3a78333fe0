/*
 * A ScopedViewModel that only exposes the setting and analytics repositories as public properties.
 */
package app.settings.analytics

import analytics.AnalyticsRepository
import app.common.ScopedViewModel
import setting.SettingRepository

class SettingsAnalyticsViewModel(
    val settingRepository: SettingRepository,
    val analyticsRepository: AnalyticsRepository
) : ScopedViewModel()
