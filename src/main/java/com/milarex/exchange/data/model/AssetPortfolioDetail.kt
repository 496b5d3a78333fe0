package com.milarex.exchange.data.model

import app.ui.formatDecimal
import app.ui.parseDoubleSafe
import java.io.Serializable

data class AssetPortfolioDetail(
    val firstPrice: Double = 0.0,
    val lastPrice: Double = 0.0,
    val currentPrice: Double = 0.0,
    val gainLose: Double = 0.0,
    val gainLosePercent: Double = 0.0,
    val currentBlockedPrice: Double = 0.0,
    val gainLosePercentAllPortfolio: Double = 0.0,
    var assetInfo: Asset? = null
) : Serializable {
    /**
     * Recomputed on every read by formatting to two fraction digits, then parsing back to Double.
     */
    val roundedGainLosePercent get() = gainLosePercent.formatDecimal(limitation = 2).parseDoubleSafe()

    /** The gain or loss percent, under the name the wallet coin detail reads. */
    val percent: Double get() = gainLosePercent
}
