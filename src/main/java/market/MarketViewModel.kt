/*
 * Scoped view model for the market screen that takes market, socket and exchange repositories; it
 * adds no members, so they are only stored.
 */
package market

import app.common.ScopedViewModel
import app.exchange.ExchangeRepository
import app.market.MarketRepository
import app.socket.SocketRepository

class MarketViewModel(private val marketRepository: MarketRepository,
                      private val socketRepository: SocketRepository,
                      private val exchangeRepository: ExchangeRepository) : ScopedViewModel() {

}
