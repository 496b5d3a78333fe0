/*
 * Maps each conversion direction to the string its toString returns.
 */
package com.milarex.exchange.data.model

enum class BravaVexConvertType(private val type: String) {
    BUY("buy"),

    SELL("limit"),
    ;

    override fun toString(): String {
        return type
    }
}
