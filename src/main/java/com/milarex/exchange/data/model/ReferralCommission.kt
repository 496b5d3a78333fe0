/*
 * Serializable record of one referral commission, holding its amount, asset, timestamps and
 * referral details, plus a helper that turns the committed flag into localized status text.
 */
package com.milarex.exchange.data.model

import android.content.Context
import com.milarex.exchange.R
import java.io.Serializable

data class ReferralCommission(
    val amount: Double,
    val asset: String,
    val committedAt: String,
    val createdAt: String,
    val id: Long,
    val isCommitted: Boolean,
    val refTime: String,
    val referralCode: String,
    val referralLevel: Int,
    val referredCount: Int,
    val type: String,
    val usdtPrice: Double
) : Serializable {
    /**
     * Only isCommitted picks the label; committedAt is not consulted.
     */
    fun getStatusText(context: Context): String {
        return if (isCommitted) {
            context.getString(R.string.completed)
        } else {
            context.getString(R.string.pending)
        }
    }
}
