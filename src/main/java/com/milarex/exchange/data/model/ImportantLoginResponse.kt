/*
 * Login response with a challenge, its phase, remaining time and an optional session.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class ImportantLoginResponse(
        val challenge: String,
        val phase: Phase,
        val remainingTime: Long,
        val session: Session? = null
) : Serializable
