/*
 * Describes one past order, with its fill percentage, a localized status label and a formatted
 * update time derived from its fields. Only status codes 4 to 7 get a label; any other code gives
 * an empty string.
 */
package com.milarex.exchange.data.model

import android.content.Context

import com.milarex.exchange.R

import app.utils.DateUtils

import java.io.Serializable

data class OrderHistory(
    val amount: Double,
    var executedQty: Double = 0.0,
    val duration: Int,
    val id: Long,
    val isUpdated: Boolean,
    var side: OperationType,
    val orderType: String,
    val price: Double,
    val stopPrice: Double? = null,
    var status: Int,
    val symbol: String,
    var updatedAt: String,
    val fee: Double? = null,
    var symbolInfo: SymbolsItem? = null,
    var type: Int = 0
) : Serializable {

    /**
     * Share of amount filled, from 0 to 100: an executedQty of 2.5 on an amount of 10 gives 25.0.
     * An amount of 0 makes the Double division give NaN or Infinity.
     */
    val executedPercent: Double
        get() = (executedQty * 100) / amount

    fun getStatusText(context: Context): String {
        return when (status) {
            4 -> context.getString(R.string.canceled)
            5 -> context.getString(R.string.failed)
            6 -> context.getString(R.string.expired)
            // Status 7 shows the done label only when the fill works out to exactly 100.0, and the
            // cancel label otherwise.
            7 -> {
                if ((executedQty * 100) / amount == 100.0) context.getString(R.string.done) else context.getString(
                    R.string.cancel
                )
            }
            else -> ""
        }
    }

    val formattedUpdatedAt: String
        get() = DateUtils.formatDate(updatedAt)

    companion object

}
