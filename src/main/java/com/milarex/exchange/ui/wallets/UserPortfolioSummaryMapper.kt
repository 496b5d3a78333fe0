/*
 * Passes Loading through, reports every error with code 404 whatever its original code, and on
 * success launches a summary observer and, for non-null data, a portfolio load before emitting the
 * summary, which may be null.
 */
package com.milarex.exchange.ui.wallets

import androidx.lifecycle.viewModelScope
import com.milarex.exchange.data.model.PortfolioSummery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import resource.Resource

class UserPortfolioSummaryMapper(private val collector: FlowCollector<Resource<PortfolioSummery>>,
                                 private val model: WalletsFragmentViewModel
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when(value) {
            is Resource.Loading -> {
                collector.emit(Resource.Loading.LOADING)
            }
            is Resource.Error -> {
                collector.emit(Resource.Error(value.message, 404))
            }
            is Resource.Success -> {
                 // The launches run separately in the view model's scope, so the emission does not
                 // wait for them, and each success starts another observer.
                 model.viewModelScope.launch {
                     PortfolioSummaryObserver(model).run()
                 }
                 val summery = value.data as PortfolioSummery?
                 summery?.let {
                     model.viewModelScope.launch {
                     PortfolioChangesLoader(model, it).run()
                     }
                }

                (collector as FlowCollector<Resource<PortfolioSummery?>>).emit(Resource.Success(summery))
            }
        }
    }
}
