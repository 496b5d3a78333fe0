package com.milarex.exchange.data.remote.wallet

import app.wallet3.WalletRepository
import app.ui.toJsonRequestBody
import java.util.Locale
import com.google.gson.JsonObject

// The symbol is only sent when given, upper-cased; fillGap is always sent, even when null.
suspend fun WalletRepository.getPortfoliosHistory(from: String, to: String, bucketWidth: String, symbol: String?, fillGap: Boolean?) = JsonObject().also { json ->
    json.addProperty("from", from)
    json.addProperty("to", to)
    json.addProperty("bucketWidth", bucketWidth)
    // Locale.US keeps the case mapping the same on every device; under Turkish rules "i" would
    // become "İ".
    symbol?.let { json.addProperty("symbol", it.uppercase(Locale.US)) }
    json.addProperty("fillGap", fillGap)
}.run { walletApi.getPortfolioHistory(this.toJsonRequestBody()) }
