/*
 * Serializable record of a key with its Args; Java serialization also requires Args to be
 * serializable.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class PropertiesX(
    val args: Args,
    val key: String
):Serializable
