/*
 * Pairs a RequestTask with the GMTDate recorded for its request.
 */
package net.jalvovia.cio

import io.ktor.util.date.GMTDate

internal data class ConnectionResponseTask(
    val requestTime: GMTDate,
    val task: RequestTask
)
