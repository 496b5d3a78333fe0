/*
 * Pairs a content type string with its ContentValue.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class Item(
    val type: String,
    val value: ContentValue) : Serializable
