/*
 * Alert comparison operators whose toString gives the lowercase code gt or lt.
 */
package com.milarex.exchange.data.model

enum class AlertOperatorType(private val type: String) {
    GT("gt"),
    LT("lt");

    override fun toString() = type
}
