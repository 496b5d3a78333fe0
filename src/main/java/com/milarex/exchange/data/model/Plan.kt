package com.milarex.exchange.data.model

import java.io.Serializable

import kotlin.math.roundToInt

/**
 * اطلاعات یک پلن. [tradeSharePercent] نسبت [tradeShareRatio] را به صورت درصد صحیح گرد شده برمی‌گرداند.
 */
data class Plan(
    val name: String,
    val description: String,
    val tradeShareRatio: Double
) : Serializable {
    /** نسبت سهم ترید به صورت درصد صحیح گرد شده (مثلاً ۰.۸ → ۸۰، ۰.۹۵ → ۹۵). */
    val tradeSharePercent: Int get() = (tradeShareRatio * 100).roundToInt()
}
