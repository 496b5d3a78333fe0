package com.milarex.exchange.data.model

import java.io.Serializable

/**
 * Holds the serializable title, description and integer image reference of one slider item.
 */
class VirtualWithdrawalSliderItem(
    val title: String,
    val description: String,
    val imageDrawable: Int
) : Serializable
