package viewmodel

import app.common.ScopedViewModel

/**
 * The country picker filters the list it is given in its adapter; its view model holds no state.
 */
class CountryPickerViewModel : ScopedViewModel()
