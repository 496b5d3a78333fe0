/*
 * Result callback of the convert confirmation dialog. Only a true result writes anything, turning
 * order confirmation off through the view model.
 */
package convert

import com.milarex.exchange.ui.trade.convert.ConvertFragment
import com.milarex.exchange.ui.widget.milarexConfirmationDialog.MilarexConfirmationDialog

/**
 * The "don't ask again" answer of the convert order confirmation: true turns the confirmation off
 * for later orders, false leaves it on.
 */
class NetworkSelectionHandler(private val fragment: ConvertFragment) : MilarexConfirmationDialog.ResultCallback {
    override fun onResult(confirmed: Boolean) {
        if (confirmed) {
            fragment.viewModel.setOrderConfirmationEnabled(false)
        }
    }
}
