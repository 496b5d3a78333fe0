/*
 * toString yields each transfer direction's lowercase string, withdraw or deposit.
 */
package com.milarex.exchange.data.model

enum class TransferType(private val type: String) {
    WITHDRAW("withdraw"),

    DEPOSIT("deposit")
    ;

    override fun toString(): String {
        return type
    }
}
