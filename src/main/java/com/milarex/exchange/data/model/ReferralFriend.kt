package com.milarex.exchange.data.model

import java.io.Serializable

/**
 * Pairs a nullable Friend with a usdtIncome amount, so callers must handle a missing friend.
 */
data class ReferralFriend(
    val friend: Friend?,
    val usdtIncome: Double
) : Serializable
