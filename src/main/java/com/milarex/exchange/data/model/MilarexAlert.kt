/*
 * Ties a symbol to a nullable price, alerts and item; as a plain class, equality is by identity.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

class MilarexAlert(
    val symbol: String,
    val rollingPrice: RollingPrice?,
    val alertList: List<CreateAlert>?,
    val symbolsItem: SymbolsItem?
) : Serializable
