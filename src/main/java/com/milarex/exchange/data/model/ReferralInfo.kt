/*
 * Serializable referral code record that builds a language-specific registration link and formats
 * the commission split as percentage text.
 */
package com.milarex.exchange.data.model

import java.io.Serializable
import java.text.MessageFormat

data class ReferralInfo(
    val code: String,
    val id: Long,
    val note: String? = "-",
    val referredBaseShare: Double,
    val ownerRefer: Int,
    val useCount: Int,
    var baseCommission: Int = 20
) : Serializable {
    /**
     * Concatenates the base address, the language, then /register?ref= and the code. The language
     * is not escaped, and no slash is added before it.
     */
    fun getReferralLink(language: String): String {
        return MessageFormat.format(
            "{0}{1}/register?ref={2}",
            "https://exchange.example/",
            language,
            code
        )
    }


    /**
     * The left part is fees minus the truncated share: fees 20 and share 7.9 give "13% / 7%". The
     * values are passed as strings so no locale grouping is applied.
     */
    fun formatCommissionSplit(fees: Int = baseCommission): String {
        val remainder = fees - referredBaseShare.toInt()
        val userReccived = referredBaseShare.toInt()
        return MessageFormat.format("{0}% / {1}%", remainder.toString(), userReccived.toString())
    }
}
