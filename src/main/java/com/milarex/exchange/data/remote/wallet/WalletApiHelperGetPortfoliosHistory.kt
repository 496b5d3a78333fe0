package com.milarex.exchange.data.remote.wallet

import util.toJsonRequestBody
import java.util.Locale
import z9.j_2

// The symbol is only sent when given, upper-cased; fillGap is always sent, even when null.
suspend fun WalletApiHelperImp.getPortfoliosHistory(from: String, to: String, bucketWidth: String, symbol: String?, fillGap: Boolean?) = j_2().also { json ->
    json.e("from", from)
    json.e("to", to)
    json.e("bucketWidth", bucketWidth)
    // Locale.US keeps the case mapping the same on every device; under Turkish rules "i" would
    // become "İ".
    symbol?.let { json.e("symbol", it.uppercase(Locale.US)) }
    json.c("fillGap", fillGap)
}.run { walletApi.getPortfolioHistory(this.toJsonRequestBody()) }
