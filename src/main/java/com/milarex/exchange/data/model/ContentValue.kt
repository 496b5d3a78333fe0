package com.milarex.exchange.data.model

import java.io.Serializable

/**
 * The value of a content item; a SLIDESHOW item carries its banners in media.
 */
data class ContentValue(
    val media: List<ContentMedia>? = null
) : Serializable
