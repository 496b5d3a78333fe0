/*
 * Maps a server account field to its client name, optional default value and input type.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class EditAccountField(
    val serverFieldName: String,
    val clientFiledName: String,
    val defaultValue: String? = null,
    val inputType: Int? = 0x00000001//InputType.TYPE_CLASS_TEXT
) : Serializable
