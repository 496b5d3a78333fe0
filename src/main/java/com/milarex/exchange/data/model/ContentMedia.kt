package com.milarex.exchange.data.model

import java.io.Serializable

/**
 * One banner: image is the picture shown and url the page a tap opens.
 */
data class ContentMedia(
    val url: String? = null,
    val image: String? = null
) : Serializable
