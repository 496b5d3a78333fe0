/*
 * A pass-through layer: each method hands its argument straight to the alert service or the
 * exchange repository and returns that Flow unchanged, keeping no cache or state of its own.
 */
package alerts

import alert.AlertService
import com.milarex.exchange.data.model.CreateAlert
import com.milarex.exchange.data.model.SymbolsItem
import exchange.ExchangeRepository
import kotlinx.coroutines.flow.Flow
import resource.Resource

/**
 * What the alert list reads: the alerts (all of them when symbol is null) and the symbol info
 * that each group of alerts is shown with.
 */
class AlertListRepository(
    private val invokerRepository: AlertService,
    private val exchangeRepository: ExchangeRepository
) {
    /**
     * orEmpty turns a null symbol into an empty string, so the service call always receives a
     * non-null argument.
     */
    fun getCreateAlerts(symbol: String?): Flow<Resource<List<CreateAlert>?>> =
        invokerRepository.getAlertList(symbol.orEmpty())

    fun getSymbol(symbol: String): Flow<Resource<SymbolsItem?>> = exchangeRepository.getSymbolInfo(symbol)

    /**
     * Returns the service's delete Flow, so nothing is sent until a caller collects it.
     */
    fun deleteAlert(alertId: String): Flow<Resource<Void>> = invokerRepository.deleteAlert(alertId)
}
