/*
 * Serializable item for a tutorial that holds a single Int, screenImg.
 */
package com.milarex.exchange.data.model

import java.io.Serializable

data class TutorialItem(

    val screenImg: Int
) : Serializable
