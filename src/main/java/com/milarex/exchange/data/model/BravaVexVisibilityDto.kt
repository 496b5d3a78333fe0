/*
 * Serializable wrapper holding a single Toggle under the field bravavex.
 */
package com.milarex.exchange.data.model

import models.Toggle
import java.io.Serializable

data class BravaVexVisibilityDto(
    val bravavex: Toggle
) : Serializable
