/*
 * Serializable record of one market trade; only isUpperThanLastItem is mutable, and it starts as
 * null.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class MarketTrade(
    val isBestMatch: Boolean?,
    val isBuyerMaker: Boolean,
    val price: Double,
    val qty: Double,
    val time: Long,
    val side: String,
    var isUpperThanLastItem: Boolean? = null
) : Serializable
