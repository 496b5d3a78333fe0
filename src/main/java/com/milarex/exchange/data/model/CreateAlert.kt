/*
 * Request body for creating an alert: the algorithms to evaluate, the invokers to fire and a
 * frequency, with nested types that default their type strings.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class CreateAlert(
    val id: String? = null,
    val algorithms: List<Algorithm>,
    private val invokers: List<Invokers>,
    val frequency: Int
) : Serializable {

    data class Algorithm(
        val properties: Properties,
        val type: String = "priceAlgorithm"
    ) : Serializable
    data class Invokers(
            val type: String = "notification",
            val properties: PropertiesX
    ) : Serializable
    }
