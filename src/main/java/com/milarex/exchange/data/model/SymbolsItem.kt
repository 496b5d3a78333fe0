/*
 * Serializable trading-pair description with asset precisions, fees, order limits and flags, plus
 * two mutable fields, baseAssetItem and rollingPrice, that start null and are filled in later.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class SymbolsItem(
    val baseAsset: String,
    val baseAssetPrecision: Int,
    val quoteAsset: String,
    var baseAssetItem: Asset? = null,
    val quoteAssetPrecision: Int,
    val baseCommissionPrecision: Int,
    val quoteCommissionPrecision: Int,
    val symbol: String,
    val isTradable: Boolean = false,
    val isActive: Boolean = true,
    val isPublic: Boolean = true,
    val takerFee: Float = 0F,
    val makerFee: Float = 0F,
    val minimumOrderSize: Double = 0.0,
    val tickSize: Double = 0.0,
    val stepSize: Double = 0.0,
    val marketCOV: Double = 0.0,
    var rollingPrice: RollingPrice? = null
) : Serializable {
    /**
     * Returns null when baseAssetItem or its name is null; otherwise every space in the name
     * becomes a hyphen, so "Foo Bar" becomes "Foo-Bar".
     */
    fun getFormattedBaseAsset(): String? {
        return baseAssetItem?.name?.let {
            if (it.contains(" ")) {
                it.replace(" ", "-")
            } else it
        }
    }
}
