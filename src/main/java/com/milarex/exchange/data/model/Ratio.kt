/*
 * Serializable ratio value for a symbol, tagged with a timestamp string.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class Ratio(
    val timeStamp: String,
    val ratio: Double,
    val symbol: String
):Serializable
