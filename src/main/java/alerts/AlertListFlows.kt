package alerts

import com.milarex.exchange.data.model.CreateAlert
import com.milarex.exchange.data.model.MilarexAlert
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.ui.coinDetail.alert.alertList.flatMapLatestAlertList
import com.milarex.exchange.ui.coinDetail.alert.alertList.pairOfResources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Resource

/**
 * Joins the latest prices and alerts into the pair the list mapping reads, alerts first.
 */
@Suppress("UNCHECKED_CAST")
fun getListCombiner(): suspend (Resource<HashMap<String, RollingPrice>>, Resource<List<CreateAlert>?>) ->
        Pair<Resource<List<CreateAlert>?>, Resource<HashMap<String, RollingPrice?>>> =
    { prices, alerts -> pairOfResources(alerts, prices as Resource<HashMap<String, RollingPrice?>>) }

/**
 * Maps each pair to the alert rows of selectedSymbol (or of every symbol when it is null).
 */
fun getListFlatMapLatest(
    selectedSymbol: SymbolsItem?,
    viewModel: AlertListFragmentViewModel
): suspend (Pair<Resource<List<CreateAlert>?>, Resource<HashMap<String, RollingPrice?>>>) -> Flow<Resource<ArrayList<MilarexAlert>?>> =
    { pair -> flow { flatMapLatestAlertList(pair, selectedSymbol, viewModel) } }
