/*
 * Handles one symbols load result for getRollingPrice. A Success first stores its list in the view
 * model's symbols field, which getMarketAssets reads, and then re-emits it; Loading passes
 * through.
 */
package com.milarex.exchange.ui.trade.convert

import com.milarex.exchange.data.model.SymbolsItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import resource.Resource

class GetSymbolsFlatMapLatest(private val viewModel: ConvertFragmentViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<List<SymbolsItem>?>>,
        value: Resource<List<SymbolsItem>?>
    ) {
        collector.emitAll(flow {
            when (value) {
                is Resource.Success -> {
                    viewModel.symbols = value.data
                    emit(Resource.Success(value.data))
                }
                is Resource.Error -> {
                    // Every load error becomes one fixed error result, and its own message and
                    // code are not passed on.
                    emit(Resource.Error("", 213))
                }
                Resource.Loading -> {
                    emit(Resource.Loading)
                }
            }
        })
    }

}
