package pnllist

import app.common.ScopedViewModel

/**
 * The PnL list reads its rows from the shared PNLSharedViewModel, so this one holds nothing.
 */
class PNLListViewModel : ScopedViewModel()
