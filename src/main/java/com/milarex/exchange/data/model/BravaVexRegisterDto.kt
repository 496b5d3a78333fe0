/*
 * Serializable registration response holding a public status and a private message.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class BravaVexRegisterDto(
    private val message: String,
    val status: String
) : Serializable
