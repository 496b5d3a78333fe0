/*
 * Describes one network a coin can be deposited to or withdrawn on, with its address and memo
 * patterns, fee, minimum, enable flags and texts in several languages. The three lookups share one
 * rule: pick a text by exact language match, or return null when nothing fits.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class Network(
    val addressRegex: String,
    val coin: String,
    val depositDesc: List<MultiLanguageField>? = null,
    val depositEnable: Boolean,
    val isDefault: Boolean,
    val memoRegex: String,
    val name: String,
    val network: String,
    val specialTips: List<MultiLanguageField>? = null,
    val withdrawDesc: List<MultiLanguageField>? = null,
    val withdrawEnable: Boolean,
    val withdrawFee: Double,
    val withdrawMin: Double,
    val withdrawMemo: String? = null,
    val blockUrl: String? = null
) : Serializable {

    /**
     * Returns the text of the first entry whose lang equals language exactly, so "en" does not
     * match "en-US". A null or empty list, or no match, gives null.
     */
    fun getDepositDescription(language: String): String? {
        if (!depositDesc.isNullOrEmpty()) {
            depositDesc.forEach {
                if (it.lang == language) return it.text
            }
        }
        return null
    }

    /**
     * Same first-match rule as getDepositDescription, applied to specialTips.
     */
    fun getSpecialTip(language: String): String? {
        if (!specialTips.isNullOrEmpty()) {
            specialTips.forEach {
                if (it.lang == language) return it.text
            }
        }
        return null
    }

    /**
     * Same first-match rule again, applied to withdrawDesc.
     */
    fun getWithdrawDescription(language: String): String? {
        if (!withdrawDesc.isNullOrEmpty()) {
            withdrawDesc.forEach {
                if (it.lang == language) return it.text
            }
        }
        return null
    }

    /**
     * withdrawEnable under the name the withdrawal screen reads it by.
     */
    val isWithdrawEnable: Boolean get() = withdrawEnable

    companion object

}
