package datepicker

import app.common.ScopedViewModel

/**
 * The date picker sheet keeps its state in its own fields; its view model holds none.
 */
class DatePickerViewModel : ScopedViewModel()
