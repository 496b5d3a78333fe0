/*
 * Serializable record of one trade. Several fields are private and have no public getters.
 * symbolInfo is mutable and starts null until a SymbolsItem is attached.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class TradeHistory(
    private val id: Long,
    private val orderId: Long,
    val amount: Double,
    private val symbolPrice: Double,
    val matchedPrice: Double,
    private val market: String,
    val side: OperationType,
    private val tradeType: String,
    val symbol: String,
    val updatedAt: String,
    val usdtPrice: Double,
    val amountMatched: Double,
    val commission: Double,
    var symbolInfo : SymbolsItem? = null,
) : Serializable
