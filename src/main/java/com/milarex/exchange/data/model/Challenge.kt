package com.milarex.exchange.data.model

import java.io.Serializable

/**
 * The answer to the first registration step; challenge names the step the code is sent for.
 */
data class Challenge(
    val challenge: String
) : Serializable
