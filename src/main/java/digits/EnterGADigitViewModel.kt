package digits

import app.common.ScopedViewModel

/**
 * The backup-key check compares the typed key with the host's title, so nothing is read here.
 */
class EnterGADigitViewModel : ScopedViewModel()
