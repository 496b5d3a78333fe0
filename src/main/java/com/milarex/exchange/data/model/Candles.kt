package com.milarex.exchange.data.model

import java.io.Serializable

/**
 * Price points of a symbol, each with its date ("yyyy-MM-dd'T'HH:mm:ssXXX") and value.
 */
data class Candles(
    val items: List<Candle>? = null
) : Serializable
