/*
 * Serializable transfer details: amount, asset, network, destination address and an optional memo.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class Metadata(
    val amount: Double,
    val asset: String,
    val network: String,
    val toAddress: String,
    val memo: String? = null
) : Serializable
