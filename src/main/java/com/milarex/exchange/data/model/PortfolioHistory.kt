/*
 * Serializable record of one portfolio history entry; every field except averageAmount may be
 * null.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class PortfolioHistory(
    val averageAmount: Double,
    val balance: Double?= null,
    val symbol: String?= null,
    val time: String?,
    val total: Double?,
    val totalPrice: Double?,
    val unitPrice: Double?
):Serializable
