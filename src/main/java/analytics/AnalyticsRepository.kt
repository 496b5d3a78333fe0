/*
 * A single-method contract for recording an analytics event; each implementation chooses where the
 * event goes.
 */
package analytics

import com.milarex.exchange.data.model.AnalyticsEvents

interface AnalyticsRepository {
    fun logEvent(event: AnalyticsEvents)
}
