/*
 * Wraps emitAlertListResults for a single pair in a cold flow and forwards all of its values into
 * this collector. Each call therefore reruns the grouping and the per-symbol repository lookups
 * for that pair.
 */
package com.milarex.exchange.ui.coinDetail.alert.alertList

import alerts.AlertListFragmentViewModel
import com.milarex.exchange.data.model.CreateAlert
import com.milarex.exchange.data.model.MilarexAlert
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.data.model.SymbolsItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import resource.Resource

suspend fun FlowCollector<Resource<ArrayList<MilarexAlert>?>>.flatMapLatestAlertList(
    it: Pair<Resource<List<CreateAlert>?>, Resource<HashMap<String, RollingPrice?>>>,
    selectedSymbol: SymbolsItem?,
    viewModel: AlertListFragmentViewModel
) {
    emitAll(flow {
        emitAlertListResults(it, selectedSymbol, viewModel)
    })
}
