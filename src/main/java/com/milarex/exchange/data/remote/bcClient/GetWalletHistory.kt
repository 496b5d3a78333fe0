/*
 * Fetches one page of bcClientApi transactions filtered by symbol and userId; the unfiltered
 * variant sends the id as relatedUserId instead.
 */
package com.milarex.exchange.data.remote.bcClient

import wallet.TransactionRepository

suspend fun TransactionRepository.getWalletHistory(
    symbol: String?,
    perPage: Int,
    sort: String,
    page: Int?,
    userId: Long?
) = bcClientApi.getTransactions(
    symbol = symbol,
    perPage = perPage,
    sort = sort,
    page = page,
    userId = userId,

)
