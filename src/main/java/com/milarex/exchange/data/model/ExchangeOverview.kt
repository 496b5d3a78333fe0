/*
 * Bundles trading symbols, assets and optional configuration into one serializable snapshot.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class ExchangeOverview(
    val symbols: List<SymbolsItem>,
    val assets: List<Asset>,
    val configs: Configs? = null) : Serializable
