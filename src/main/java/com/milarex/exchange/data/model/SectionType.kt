/*
 * Lists the kinds of flow sections. Each constant keeps a string that toString returns, and here
 * every string matches its constant name.
 */
package com.milarex.exchange.data.model

enum class SectionType(private val type: String) {
    DEFAULT("DEFAULT"),
    FORGOT_PASSWORD("FORGOT_PASSWORD"),
    REQUEST_WITHDRAW("REQUEST_WITHDRAW"),
    CHANGE_PASSWORD("CHANGE_PASSWORD"),
    CHANGE_MOBILE("CHANGE_MOBILE"),
    REFRESH("REFRESH"),
    ACTIVATE_GOOGLE_AUTH("ACTIVATE_GOOGLE_AUTH"),
    DEACTIVATE_GOOGLE_AUTH("DEACTIVATE_GOOGLE_AUTH");

    override fun toString(): String = type
}
