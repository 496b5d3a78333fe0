/*
 * Holds nullable bid and ask values and percents; the CompareToMax fields are Float, the rest
 * Double.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class BidAsk(
    val bidValue: Double? = null,
    val bidPercent: Double? = null,
    val bidPercentCompareToMax: Float? = null,
    val askValue: Double? = null,
    val askPercent: Double? = null,
    val askPercentCompareToMax: Float? = null
): Serializable
