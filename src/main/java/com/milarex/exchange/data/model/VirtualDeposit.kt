/*
 * Holds one deposit record, with an arbitrary-size BigInteger amount and string status, symbol,
 * type and timestamps.
 */
package com.milarex.exchange.data.model

import java.io.Serializable
import java.math.BigInteger

data class VirtualDeposit(
        val amount: BigInteger,
        val createdAt: String,
        val status: String,
        val symbol: String,
        val type: String,
        val updatedAt: String
): Serializable
