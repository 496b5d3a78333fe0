package updateversion

import app.common.ScopedViewModel
import setting.SettingRepository

/**
 * Gives the forced-update screen the stored settings (its theme).
 */
class ForceUpdateViewModel(val repository: SettingRepository) : ScopedViewModel()
