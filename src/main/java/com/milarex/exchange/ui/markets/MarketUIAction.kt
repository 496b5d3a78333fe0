/*
 * Lists the events the markets screen sends as a sealed hierarchy. It also filters a price map to
 * the keys ending in "USDT" and returns a new map; for example, "BTCUSDT" is kept and "BTCETH"
 * dropped.
 */
package com.milarex.exchange.ui.markets

import com.milarex.exchange.data.model.Asset
import com.milarex.exchange.data.model.RollingPrice

/**
 * What the markets screen tells its view model (MarketViewModel.sendEvent).
 */
sealed class MarketUIAction {
    object OnFavoriteIconClicked : MarketUIAction()
    object OnToolbarSearchIconClicked : MarketUIAction()
    class RollingPricesEvent(val rollingPrices: HashMap<String, RollingPrice>?) : MarketUIAction()
    class OnWalletsObtained(val markets: List<Asset>) : MarketUIAction()
}

/**
 * The rolling prices of the pairs quoted in USDT.
 */
fun HashMap<String, RollingPrice>.getUsdtOnly(): HashMap<String, RollingPrice> =
    HashMap(filterKeys { it.endsWith("USDT") })
