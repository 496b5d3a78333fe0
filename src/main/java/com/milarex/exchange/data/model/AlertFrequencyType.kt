/*
 * Maps alert frequency to an integer code, read through getTypeValue.
 */
package com.milarex.exchange.data.model

enum class AlertFrequencyType(private val type: Int) {
    ONCE(1),
    ALWAYS(0);

    fun getTypeValue() = type
}
