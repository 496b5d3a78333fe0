/*
 * Fetches one page of bcClientApi transactions filtered by type and symbol, with no user filter.
 */
package com.milarex.exchange.data.remote.bcClient

import com.milarex.exchange.data.model.TransactionType
import wallet.TransactionRepository

suspend fun TransactionRepository.getWalletHistoryByType(
    type: TransactionType?,
    symbol: String?,
    perPage: Int,
    sort: String,
    page: Int?
) = bcClientApi.getTransactions(
    type = type?.toString(),
    symbol = symbol,
    perPage = perPage,
    sort = sort,
    page = page
)
