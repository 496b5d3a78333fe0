package com.milarex.exchange.data.model

import java.io.Serializable

/**
 * The exchange's settings sent with the overview: the quote markets (asset codes such as "USDT"),
 * the KYC levels and whether BravaVex is shown.
 */
data class Configs(
    val markets: List<String>? = null,
    val kycLevels: List<KYCLevel>? = null,
    val bravaVexVisibility: BravaVexVisibilityDto? = null
) : Serializable
