/*
 * Extension functions and properties that rename repository calls and model fields. Each forwards
 * unchanged, so any change in the wrapped call shows through here.
 */
package com.milarex.exchange.ui.wallets.walletCoinDetail

import app.data.DataRepository
import app.portfolio.PortfolioRepository
import com.milarex.exchange.data.model.PortfolioHistory
import com.milarex.exchange.data.model.WalletHistory
import market2.MarketRepository

/**
 * The coin detail screen's reads, under the names the screen and its view model use.
 */

/** The USDT ratio of every coin, keyed by pair ("BTCUSDT"). */
fun MarketRepository.priceFlow() = getRatios()

/** The rolling prices of every pair as the exchange from reports them. */
fun MarketRepository.symbolPriceFlow(from: String) = getRollingPrices(from)

/**
 * This suspends like the call it wraps and passes a null symbol or fillGap through as it is.
 */
suspend fun DataRepository.portfolioHistory(
    from: String,
    to: String,
    bucketWidth: String,
    symbol: String?,
    fillGap: Boolean?
) = getPortfoliosHistory(from, to, bucketWidth, symbol, fillGap)

fun PortfolioRepository.virtualDeposits() = getVirtualDeposits()

/** A history point's value: the wallet's total at that time. */
val PortfolioHistory.value: Double? get() = total

/**
 * The value comes straight from the model's own method, and null is passed on.
 */
val WalletHistory.localizedType: String? get() = getLocalizedType()

val WalletHistory.localizedState: String? get() = getLocalizedState()

/** The amount the transaction moved. */
val WalletHistory.finalAmount: Double get() = amount
