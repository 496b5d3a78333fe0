package com.milarex.exchange.data.model

import java.io.Serializable

/**
 * The answer of the cashback summary call: what the account received, in USDT, as commissions from
 * the friends it referred and as cashbacks of its own trades, and how many friends it referred.
 */
data class CashbackSummery(
    val commissionUsdt: Double = 0.0,
    val cashbackUsdt: Double = 0.0,
    val totalUsdt: Double = 0.0,
    val friends: Int = 0
) : Serializable
