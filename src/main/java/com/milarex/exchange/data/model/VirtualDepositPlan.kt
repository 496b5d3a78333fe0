/*
 * Defines a serializable virtual deposit plan with a title, description and amount, plus three
 * preset plans whose amounts rise tenfold from one plan to the next.
 */
package com.milarex.exchange.data.model

import java.io.Serializable
import java.math.BigInteger

data class VirtualDepositPlan(
    val title: String,
    val description: String,
    val amount: BigInteger
) : Serializable {
    /**
     * The presets are shared instances, and as a data class any plan with equal fields compares
     * equal to them.
     */
    companion object {
        val BASIC = VirtualDepositPlan(
            "Basic",
            "Demo Plan\nFor juniors",
            BigInteger.valueOf(1000)
        )
        val MEDIUM = VirtualDepositPlan(
            "Medium",
            "Medium Plan\nFor Beginners",
            BigInteger.valueOf(10000)
        )
        val EXPERT = VirtualDepositPlan(
            "Expert",
            "Expert Plan\nFor Traders",
            BigInteger.valueOf(100000)
        )
    }
}
