/*
 * Result callback for the confirmation dialog that ignores the result, whether true or false.
 */
package app.view.orders

import com.milarex.exchange.ui.widget.milarexConfirmationDialog.MilarexConfirmationDialog

class DialogCheckListener : MilarexConfirmationDialog.ResultCallback {
    override fun onResult(result: Boolean) {}
}
