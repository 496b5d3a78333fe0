/*
 * Login kinds whose toString returns their label, so IMPORTANT.toString() yields "IMPORTANT".
 */
package com.milarex.exchange.data.model

enum class LoginType(
    private var type: String
) {
    NORMAL("NORMAL"),
    IMPORTANT("IMPORTANT");

    override fun toString():String {
        return type
    }
}
