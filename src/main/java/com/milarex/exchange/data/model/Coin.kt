package com.milarex.exchange.data.model

import java.io.Serializable

/**
 * A favourite (watch-list) entry.
 */
data class Coin(
    val symbol: String
) : Serializable
