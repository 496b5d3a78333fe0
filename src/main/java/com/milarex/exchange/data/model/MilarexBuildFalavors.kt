/*
 * Build flavours that print their type string, so CAFE_BAZAAR prints "cafeBazaar" rather than its
 * constant name.
 */
package com.milarex.exchange.data.model

enum class MilarexBuildFalavors(private val type: String) {
    INTERNAL("internal"),
    DEVELOP("develop"),
    STAGING("staging"),
    CAFE_BAZAAR("cafeBazaar"),
    PRODUCTION("production"),
    MYKET("myket");

    override fun toString(): String {
        return type
    }
}
