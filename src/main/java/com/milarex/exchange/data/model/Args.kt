/*
 * Pairs a price and a symbol, both non-null strings, as a Serializable value.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class Args(
    val price: String,
    val symbol: String
) : Serializable
