package listeners

import app.common.ScopedViewModel
import setting.SettingRepository

/**
 * The first-run host only reads the theme mode from settings.
 */
class RegisterViewModel(val settings: SettingRepository) : ScopedViewModel()
