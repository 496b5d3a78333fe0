/*
 * Carries one wallet history entry with its amount, asset, destination, type, state and chain
 * details as a serializable record, and maps its state and type codes to display labels. Both
 * mappers read the language from the service locator on every call, so a label follows the
 * language at call time, not at construction. Codes with no mapping, and any language other than
 * "fa", pass the raw code through unchanged.
 */
package com.milarex.exchange.data.model

import models.ServiceLocator
import java.io.Serializable

data class WalletHistory(
    val amount: Double,
    val id: Long,
    val state: String? = null,
    val asset: String,
    val toAddress: String,
    val toUserId: Long,
    val type: String? = null,
    val updatedAt: String,
    val confirmations: Int?,
    val txId: String?,
    val network: String?
) : Serializable {
    // Persian labels are returned only when the app language is "fa"
    fun getLocalizedState(): String? {
        // A null state stays null instead of getting a label, so callers must handle a missing
        // state themselves.
        if (state == null) return null
        // Example: "Sent" under "en" returns "Sent", and an unlisted code such as "Failed" comes
        // back as is in every language.
        return when (ServiceLocator.service.value.getLanguage()) {
            "fa" -> when (state) {
                "Verified" -> "\u0628\u0631\u0631\u0633\u06cc \u0634\u062f\u0647"
                "Processing" -> "\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u062a\u0627\u06cc\u06cc\u062f"
                "Rejected" -> "\u0631\u062f \u0634\u062f\u0647"
                "Sent" -> "\u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647"
                "Pending" -> "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc"
                "Confirmed" -> "\u062a\u0627\u06cc\u06cc\u062f \u0634\u062f\u0647"
                "Unknown" -> "\u0648\u0636\u0639\u06cc\u062a \u0646\u0627\u0645\u0634\u062e\u0635"
                else -> state
            }
            else -> state
        }
    }

    /**
     * Type works like state: null stays null, and matching is case-sensitive, so "deposit" passes
     * through even under "fa".
     */
    fun getLocalizedType(): String? {
        if (type == null) return null
        return when (ServiceLocator.service.value.getLanguage()) {
            "fa" -> when (type) {
                "DEPOSIT" -> "\u0648\u0627\u0631\u06cc\u0632"
                "WITHDRAWAL" -> "\u0628\u0631\u062f\u0627\u0634\u062a"
                "TRANSFER" -> "\u0627\u0646\u062a\u0642\u0627\u0644"
                else -> type
            }
            else -> type
        }
    }
}
