/*
 * A referred user's creation time, email and reference id.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class Friend(
    val createdAt: String,
    val email: String,
    val refId: String
) : Serializable {
    /**
     * First six characters of refId; a refId shorter than six throws
     * StringIndexOutOfBoundsException.
     */
    val refIdPrefix: String
        get() = refId.substring(0, 6)
}
