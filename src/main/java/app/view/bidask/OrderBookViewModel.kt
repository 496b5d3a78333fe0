/*
 * ViewModel that only holds an ExchangeRepository, within ScopedViewModel's scope.
 */
package app.view.bidask

import app.common.ScopedViewModel
import app.repository.ExchangeRepository

class OrderBookViewModel(
    val exchangeRepository: ExchangeRepository
) : ScopedViewModel()
