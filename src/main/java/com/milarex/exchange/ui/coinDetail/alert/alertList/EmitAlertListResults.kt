/*
 * Turns a pair of resources, one holding the alerts and one holding rolling prices, into a single
 * emitted list of MilarexAlert groups. When both succeed and no symbol is selected, alerts are
 * grouped by the symbol of their first algorithm. Each group is then paired with its rolling price
 * and with symbol details collected from the repository. With a selected symbol, all alerts go
 * into one group for that symbol. Otherwise the first Error is forwarded, checking alerts before
 * prices, and any other case emits Loading.
 */
package com.milarex.exchange.ui.coinDetail.alert.alertList

import alerts.AlertListFragmentViewModel
import com.milarex.exchange.data.model.CreateAlert
import com.milarex.exchange.data.model.MilarexAlert
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.data.model.SymbolsItem
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

suspend fun FlowCollector<Resource<ArrayList<MilarexAlert>?>>.emitAlertListResults(
    it: Pair<Resource<List<CreateAlert>?>, Resource<HashMap<String, RollingPrice?>>>,
    selectedSymbol: SymbolsItem?,
    viewModel: AlertListFragmentViewModel
) {
    if (it.first is Resource.Success && it.second is Resource.Success) {
        val data = (it.first as Resource.Success).data
        val rollingPrices = (it.second as Resource.Success).data
        val tmpList = arrayListOf<MilarexAlert>()
        val selectedSymbolName = selectedSymbol?.symbol
        // A selected symbol with a null name also falls back to grouping every alert by its own
        // symbol.
        if (selectedSymbol == null || selectedSymbolName == null) {
            data?.groupBy {
                // Each alert needs at least one algorithm; an empty algorithms list throws at
                // index 0.
                it.algorithms[0].properties.symbol
            }?.forEach { (symbol, alerts) ->
                alerts.let {
                    val rolling = rollingPrices?.get(symbol)
                    // Suspends until the symbol's flow completes
                    viewModel.repository.getSymbol(
                        symbol
                    ).collect {
                        if (it is Resource.Success) {
                            // One group is added for each Success from getSymbol. A symbol whose
                            // flow never succeeds is left out, and a flow that succeeds twice adds
                            // its group twice.
                            tmpList.add(MilarexAlert(symbol, rolling, alerts, it.data))
                        }
                    }
                }
            }
            // This emits only once, after every symbol flow has finished. Null alert data yields
            // an empty list.
            this.emit(Resource.Success(data = tmpList))
        } else {
            tmpList.add(
                MilarexAlert(
                    selectedSymbolName,
                    rollingPrices?.get(selectedSymbolName),
                    data,
                    selectedSymbol
                )
            )
            this.emit(Resource.Success(data = tmpList))
        }
    } else if (it.first is Resource.Error) {
        val dataError = it.first as Resource.Error
        this.emit(Resource.Error(data = dataError.data, message = dataError.message))
    } else if (it.second is Resource.Error) {
        val dataError = it.second as Resource.Error
        this.emit(Resource.Error(data = dataError.data, message = dataError.message))
    } else {
        this.emit(Resource.Loading.LOADING)
    }
}
