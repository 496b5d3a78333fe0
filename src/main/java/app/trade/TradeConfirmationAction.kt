/*
 * Confirmation listener that places the order with the price and optional stop price captured at
 * construction once the user confirms; cancelling does nothing.
 */
package app.trade

import com.milarex.exchange.ui.trade.profetional.ProfessionalTradeFragment
import com.milarex.exchange.ui.widget.milarexConfirmationDialog.MilarexConfirmationDialog

class TradeConfirmationAction(
    private val fragment: ProfessionalTradeFragment,
    private val price: Double,
    private val stopPrice: Double?
) : MilarexConfirmationDialog.ConfirmationListener {

    override fun onConfirm() {
        fragment.placeOrder(price, stopPrice)
    }

    override fun onCancel() {

    }
}
