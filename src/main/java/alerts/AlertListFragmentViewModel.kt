/*
 * Holds the alert list screen's data sources, which its observers and callbacks reach through this
 * view model.
 */
package alerts

import alert.AlertService
import app.common.ScopedViewModel
import exchange.ExchangeRepository
import market2.MarketRepository

/**
 * The alert list's view model: the alerts and symbols through repository, the prices through
 * marketRepository.
 */
class AlertListFragmentViewModel(
    invokerRepository: AlertService,
    exchangeRepository: ExchangeRepository,
    val marketRepository: MarketRepository
) : ScopedViewModel() {
    /**
     * Created once for each view model, so every caller shares this repository instance.
     */
    val repository = AlertListRepository(invokerRepository, exchangeRepository)
}
