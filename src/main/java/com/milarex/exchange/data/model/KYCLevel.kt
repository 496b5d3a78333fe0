/*
 * Ties a KYC level number to its maximum withdrawal amount.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class KYCLevel(val level: Int,
                    val withdrawMax: Long) : Serializable
