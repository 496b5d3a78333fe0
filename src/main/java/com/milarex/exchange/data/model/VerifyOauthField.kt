/*
 * Tracks one verification step by type; challenge, code and completion are vars that change in
 * place.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class VerifyOauthField (val type: String,
                             var challenge: String? = null,
                             var code: String? = null,
                             var isCompleted: Boolean = false): Serializable
