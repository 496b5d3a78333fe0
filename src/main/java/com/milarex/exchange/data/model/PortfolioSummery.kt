/*
 * Serializable summary of portfolio prices and gain or loss, with optional String-keyed details.
 */
package com.milarex.exchange.data.model

import app.ui.formatDecimal
import app.ui.parseDoubleSafe

import java.io.Serializable
import java.util.HashMap

data class PortfolioSummery(
    val firstPrice:Double,
    val lastPrice:Double,
    val currentPrice:Double,
    val gainLose:Double,
    val gainLosePercent:Double,
    val detail: HashMap<String, AssetPortfolioDetail>? = null,
):Serializable{
    /**
     * A getter, so each read formats gainLosePercent with formatDecimal(2, false) and parses it
     * back.
     */
    val roundedGainLosePercent get() = gainLosePercent.formatDecimal(2,false).parseDoubleSafe()

}
