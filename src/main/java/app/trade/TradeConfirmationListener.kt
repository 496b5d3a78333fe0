/*
 * Handles the confirmation dialog's result. A true result stores false for showing the trade
 * confirmation, and a false result leaves the preference unchanged.
 */
package app.trade

import com.milarex.exchange.ui.trade.profetional.ProfessionalTradeFragment
import com.milarex.exchange.ui.widget.milarexConfirmationDialog.MilarexConfirmationDialog

class TradeConfirmationListener(private val fragment: ProfessionalTradeFragment) : MilarexConfirmationDialog.ResultCallback {
    override fun onResult(result: Boolean) {
        if (result) {
            fragment.viewModel.preferences.setShowTradeConfirmation(false)
        }
    }
}
