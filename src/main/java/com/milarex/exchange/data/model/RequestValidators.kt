package com.milarex.exchange.data.model

import java.io.Serializable

/**
 * Serializable validator entry: a key with its integer parameter list.
 */
data class RequestValidators(
    val key: String,
    val params: List<Int>
):Serializable
