package language

import app.common.ScopedViewModel
import setting.SettingRepository

/**
 * Reads and writes the app language setting for the language screen.
 */
class LanguageViewModel(val settingRepository: SettingRepository) : ScopedViewModel()
