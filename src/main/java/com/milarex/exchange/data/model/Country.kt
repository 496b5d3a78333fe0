package com.milarex.exchange.data.model

import java.io.Serializable

/**
 * code is the two-letter country code, for example "IR"; dialCode is shown before a mobile number.
 */
data class Country(
    val code: String,
    val name: String,
    val dialCode: String,
    val flagUrl: String? = null
) : Serializable
