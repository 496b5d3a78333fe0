/*
 * Trading mode whose toString returns its type, so VIRTUAL prints "virtual".
 */
package com.milarex.exchange.data.model

enum class Mode(val type: String) {
    VIRTUAL("virtual"),
    REAL("real"),
    ;

    override fun toString(): String {
        return type
    }
}
