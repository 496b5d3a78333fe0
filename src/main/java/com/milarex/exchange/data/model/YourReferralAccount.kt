/*
 * Holds a user's referral summary and formats its commission rate and ranking for display.
 */
package com.milarex.exchange.data.model

import java.io.Serializable
import java.text.MessageFormat

data class YourReferralAccount(
    val baseCommissionRate: Int,
    var totalNumberOfFriends: Int,
    val youEarned: Double,
    val yourRaking: Int
) : Serializable {
    fun getCommissionRateText(): String {
        // Rate 10 gives "10%"; passing a string avoids MessageFormat's number grouping.
        return MessageFormat.format("{0}%", baseCommissionRate.toString())
    }

    fun getRankingText(): String {
        // The ranking goes in as a number, so 1234 may show as "1,234<".
        return MessageFormat.format("{0}<", yourRaking)
    }
}
