package com.milarex.exchange.ui.login.compeleteInformation

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet CompleteInformationFragment opens; the code holds nothing more of it.
 */
class EnterBottomSheet : BottomSheetDialogFragment()
