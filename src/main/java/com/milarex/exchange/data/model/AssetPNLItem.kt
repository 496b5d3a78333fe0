package com.milarex.exchange.data.model

import java.io.Serializable

/**
 * assetData is a mutable constructor property, so assigning it changes equals and hashCode.
 */
data class AssetPNLItem(
    val asset: String,
    val holdingPrice: Double,
    val price: Double,
    val quantity: Double,
    val `return`: Double,
    val usdtPnl: Double,
    val usdtValue: Double,
    val userId: Double,
    var assetData: Asset? = null,
) : Serializable {
    /** The asset's slice of the PnL pie chart (its share of the portfolio's value), under the name the chart reads. */
    val returnDay: Double get() = usdtValue
}
