/*
 * Implements the analytics contract by forwarding each event to App Center.
 */
package analytics

import com.microsoft.appcenter.analytics.Analytics
import com.milarex.exchange.data.model.AnalyticsEvents

/**
 * Sends each event to App Center Analytics, which APP starts, under the event's short code.
 */
class AnalyticsRepositoryImp : AnalyticsRepository {
    override fun logEvent(event: AnalyticsEvents) {
        // The tracked name is whatever the event's toString returns, and no properties are
        // attached.
        Analytics.trackEvent(event.toString())
    }
}
