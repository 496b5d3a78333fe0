package com.milarex.exchange.data.model

import java.io.Serializable

/**
 * A deposit address; memo is set only on networks that need one.
 */
data class CoinWallet(
    val address: String,
    val memo: String? = null
) : Serializable
