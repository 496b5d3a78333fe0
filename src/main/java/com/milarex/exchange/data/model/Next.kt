/*
 * Serializable holder for an ordered list of Step items.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class Next(
    val steps: List<Step>
) : Serializable
