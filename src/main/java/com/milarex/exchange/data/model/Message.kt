/*
 * Serializable pair of an optional title and an optional message text, both defaulting to null.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class Message(val title: String? = null, val message: String? = null) : Serializable
