/*
 * Holds an optional advertising identifier and limit-ad-tracking flag, both defaulting to null.
 */
package device

data class AdvertisingInfo(
    val advertisingId: String? = null,
    val isLimitAdTrackingEnabled: Boolean? = null,
)
