package com.milarex.exchange.ui.widget.milarexBottomSheetSpinner

import app.common.ScopedViewModel

/**
 * The list sheet takes its title and items from its arguments; its view model holds no state.
 */
class ListBottomSheetViewModel : ScopedViewModel()
