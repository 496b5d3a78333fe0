/*
 * Market coin with a private symbol, a name and an optional image.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class MarketCoin(
    private var coinSymbol: String,
    val coinName: String,
    val coinImage: String? = null
) : Serializable
