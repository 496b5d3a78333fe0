/*
 * Scoped view model exposing a market repository and an alert service.
 */
package app.alert

import alert.AlertService
import app.common.ScopedViewModel
import market2.MarketRepository

class AlertViewModel(
    val marketRepository: MarketRepository,
    val invokerRepository: AlertService
) : ScopedViewModel()
