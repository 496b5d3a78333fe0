/*
 * Generic serializable message with a required title and type; description and payload may be
 * null.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class PushMessage<T> (
    val title: String,
    val description: String? = null,
    val payload: T? = null,
    val type: String
): Serializable
