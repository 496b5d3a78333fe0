/*
 * Declares the alert operations for a market symbol (listing, creating and deleting), each
 * returned as a Flow of Resource states.
 */
package alert

import com.milarex.exchange.data.model.AlertFrequencyType
import com.milarex.exchange.data.model.AlertOperatorType
import com.milarex.exchange.data.model.CreateAlert
import resource.Resource
import kotlinx.coroutines.flow.Flow

interface AlertService {
    fun getAlertList(symbol: String): Flow<Resource<List<CreateAlert>>>

    /**
     * A successful create carries no payload, as the Void type shows.
     */
    fun createAlert(symbol: String, value: Double, operatorType: AlertOperatorType, frequencyType: AlertFrequencyType): Flow<Resource<Void>>

    fun deleteAlert(alertId: String): Flow<Resource<Void>>
}
