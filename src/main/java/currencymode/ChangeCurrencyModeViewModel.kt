package currencymode

import app.common.ScopedViewModel
import setting.SettingRepository

/**
 * Gives the currency-mode screen the settings that hold the real / virtual mode.
 */
class ChangeCurrencyModeViewModel(val repository: SettingRepository) : ScopedViewModel()
