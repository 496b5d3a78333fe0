/*
 * Serializable holder of a single state string for a third party.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class ThirdPartyStatus(
    val state: String
) : Serializable
