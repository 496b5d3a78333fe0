package completeinformation

import app.common.ScopedViewModel

/**
 * The complete-information sheet reads nothing from its view model.
 */
class CompleteInformationViewModel : ScopedViewModel()
