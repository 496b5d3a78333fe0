package com.milarex.exchange.data.model

import java.io.Serializable

/**
 * One content group of a category; the home slider takes the media of its SLIDESHOW items.
 */
data class ContentItem(
    val items: List<Item> = emptyList()
) : Serializable
