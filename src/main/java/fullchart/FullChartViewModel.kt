package fullchart

import app.common.ScopedViewModel
import setting.SettingRepository

/**
 * View model of the full-screen chart: the theme the chart page is drawn in.
 */
class FullChartViewModel(val settingRepository: SettingRepository) : ScopedViewModel()
