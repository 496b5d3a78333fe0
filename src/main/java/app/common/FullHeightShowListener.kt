/*
 * A single shared instance with no state of its own. When a BottomSheetDialog is shown, it sets
 * the BottomSheetBehavior state of the dialog's design_bottom_sheet view to 3 and leaves the
 * view's layout height as it is.
 */
package app.common

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.milarex.exchange.R

object FullHeightShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        // This is skipped when the dialog has no such view.
        if (bottomSheet != null) {
            val behavior: BottomSheetBehavior<*> =
                BottomSheetBehavior.from(bottomSheet)
            behavior.state = 3
        }
    }
}
