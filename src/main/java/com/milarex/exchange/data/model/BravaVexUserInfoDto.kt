/*
 * Serializable user info that carries only a balance as a Double.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class BravaVexUserInfoDto(
    val balance : Double,
) : Serializable
