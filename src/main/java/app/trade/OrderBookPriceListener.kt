/*
 * Passes order-book clicks to the professional trade fragment, with a price click going to
 * setPriceText and an amount click to setAmountText, each given the row's price and position.
 */
package app.trade

import com.milarex.exchange.ui.trade.profetional.BidAskAdapter
import com.milarex.exchange.ui.trade.profetional.ProfessionalTradeFragment

class OrderBookPriceListener(private val fragment: ProfessionalTradeFragment) :
    BidAskAdapter.BidAskListener {
    override fun onPriceClick(price: Double, position: Int) {
        fragment.setPriceText(price, position)
    }

    override fun onAmountClick(price: Double, position: Int) {
        fragment.setAmountText(price, position)
    }
}
