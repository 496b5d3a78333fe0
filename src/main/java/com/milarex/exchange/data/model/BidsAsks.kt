package com.milarex.exchange.data.model

import java.io.Serializable

/**
 * An order book snapshot (REST depth or socket depth_N channel): each level is [price, quantity].
 */
data class BidsAsks(
    val bids: List<List<Double>> = emptyList(),
    val asks: List<List<Double>> = emptyList()
) : Serializable
