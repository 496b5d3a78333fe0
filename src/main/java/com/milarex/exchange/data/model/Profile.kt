/*
 * Serializable user profile; id defaults to 0 and every other field may be null.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class Profile(
    val id: Long = 0,
    val national: String? = null,
    val passport: String? = null,
    val firstName: String? = null,
    val lastName: String? = null
):Serializable
