/*
 * Forwards order-book row clicks to the professional trade fragment: a price click calls
 * setPriceText and an amount click calls setAmountText, each with the clicked price and row
 * position.
 */
package app.trade

import com.milarex.exchange.ui.trade.profetional.BidAskAdapter
import com.milarex.exchange.ui.trade.profetional.ProfessionalTradeFragment

class OrderBookAmountListener(private val fragment: ProfessionalTradeFragment) :
    BidAskAdapter.BidAskListener {
    override fun onPriceClick(price: Double, position: Int) {
        fragment.setPriceText(price, position)
    }

    override fun onAmountClick(price: Double, position: Int) {
        fragment.setAmountText(price, position)
    }
}
