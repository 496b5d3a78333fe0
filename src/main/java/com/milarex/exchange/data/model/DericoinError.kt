/*
 * Error payload whose message falls back to a generic text when omitted.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class DericoinError(
    val message: String? = "Something goes wrong",
    val extraInfo:ExtraInfo? = null) : Serializable
