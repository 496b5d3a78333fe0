package tutorial.ui

import app.common.ScopedViewModel
import setting.SettingRepository

/**
 * Gives the tutorial screen the stored settings (its theme).
 */
class TutorialViewModel(val repository: SettingRepository) : ScopedViewModel()
