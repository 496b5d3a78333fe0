/*
 * Serializable price, amount and a percentage relative to a maximum, all nullable and defaulting
 * to null.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class MilarexMarketOrder(
    val price: Double? = null,
    val amount: Double? = null,
    val percentCompareToMax: Float? = null
) : Serializable
