/*
 * One price point of a chart: its date text and its value.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class Candle(
    val date: String,
    val value: Double
) : Serializable
