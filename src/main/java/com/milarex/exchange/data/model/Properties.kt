/*
 * Serializable record pairing a symbol with an operator and threshold, all strings.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class Properties(
    val operator: String,
    val symbol: String,
    val threshold: String,
):Serializable
