/*
 * Serializable workflow phase with a state, its step and optional next entries.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class Phase(
    val next: List<Next>? = null,
    val state: String,
    val step: Step
) : Serializable
