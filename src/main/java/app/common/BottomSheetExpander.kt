/*
 * When the dialog is shown, this finds its design_bottom_sheet view, sets the view's layout height
 * to MATCH_PARENT and sets its BottomSheetBehavior state to 3. The public constructors store kind
 * 0 or 1 according to the fragment's type and keep the fragment as target. onShow must receive a
 * BottomSheetDialog, or the cast fails.
 */
package app.common

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelBottomSheetFragment
import com.milarex.exchange.base.BaseViewModelBottomSheetFragment

// Stretches the shown bottom sheet to full height; kind tells which fragment owns it.
class BottomSheetExpander private constructor(val kind: Int, val target: Any) :
    DialogInterface.OnShowListener {

    constructor(fragment: BaseViewBindingViewModelBottomSheetFragment<*, *>) : this(0, fragment)
    constructor(fragment: BaseViewModelBottomSheetFragment<*>) : this(1, fragment)
    override fun onShow(dialogInterface: DialogInterface) {
        when (kind) {
            0 -> target as BaseViewBindingViewModelBottomSheetFragment<*, *>
            1 -> target as BaseViewModelBottomSheetFragment<*>
        }

        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        // A dialog without a design_bottom_sheet view is left unchanged.
        if (bottomSheet != null) {

            val behavior: BottomSheetBehavior<*> =
                BottomSheetBehavior.from(bottomSheet)

            // The params are assigned back so the view picks up the new height.
            val layoutParams = bottomSheet.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = layoutParams

            behavior.state = 3
        }
    }
}
