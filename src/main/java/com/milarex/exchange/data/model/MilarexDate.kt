/*
 * Serializable date parts; toString renders only year-month-day, leaving out time, month name and
 * the UTC text.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class MilarexDate(
    val year: Int,
    val month: Int,
    val day: Int,
    val hour: Int,
    val minutes: Int,
    val milliseconds: Int,
    val monthName: String,
    val utcTime: String
) : Serializable {

    override fun toString(): String {
        return "$year-${month.withZero()}-${day.withZero()}"
    }

    /**
     * Adds one leading zero below 10, so 7 becomes "07" and 12 stays "12".
     */
    private fun Int.withZero(): String =
        if (this < 10) {
            "0$this"
        } else {
            this.toString()
        }

}
