package nodata

import app.common.ScopedViewModel

/**
 * The empty-state page keeps no state of its own.
 */
class NoDataViewModel : ScopedViewModel()
