/*
 * Optional list of error strings carried by a DericoinError.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class ExtraInfo(val errors: List<String>? = null) : Serializable
