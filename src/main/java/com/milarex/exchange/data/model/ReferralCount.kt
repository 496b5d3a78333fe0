/*
 * Serializable count against a total, with the remaining amount derived from both.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class ReferralCount(
    val count: Int,
    val total: Int
) : Serializable {
    /**
     * Recomputed on every read: total 10 and count 3 give 7; negative if count exceeds total.
     */
    val remaining: Int
        get() = total - count
}
