/*
 * Serializable pair of a lang value and the text for it.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class MultiLanguageField(
    val lang: String,
    val text: String
) : Serializable
