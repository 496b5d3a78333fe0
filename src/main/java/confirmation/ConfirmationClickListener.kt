/*
 * Sends a button click to the dialog's optional action listener and result callback, chosen by
 * kind, and then closes the dialog.
 */
package confirmation

import android.view.View
import com.milarex.exchange.ui.widget.milarexConfirmationDialog.MilarexConfirmationDialog

/**
 * The confirmation sheet's buttons: kind 0 submits, kind 1 cancels. Both close the sheet.
 */
class ConfirmationClickListener(
    private val dialog: MilarexConfirmationDialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any kind other than 0 cancels.
        when (kind) {
            0 -> {
                // onConfirm runs before the result is reported.
                dialog.actionListener?.onConfirm()
                // The result is the terms box's state, which callers store as "don't ask again".
                dialog.resultCallback?.onResult(dialog.binding.radioButtonTerms.isChecked)
            }
            else -> dialog.actionListener?.onCancel()
        }
        // Runs after either branch, so every click closes the sheet.
        dialog.dismiss()
    }
}
