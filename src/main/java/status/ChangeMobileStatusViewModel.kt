package status

import app.common.ScopedViewModel

/**
 * The change-mobile status page reads nothing from its view model.
 */
class ChangeMobileStatusViewModel : ScopedViewModel()
