/*
 * Fetches one page of bcClientApi transactions, sending the given user id as relatedUserId rather
 * than userId.
 */
package com.milarex.exchange.data.remote.bcClient

import wallet.TransactionRepository

suspend fun TransactionRepository.getWalletHistoryUnfiltered(
    symbol: String?,
    perPage: Int,
    sort: String,
    page: Int?,
    userId: Long?
) =
    bcClientApi.getTransactions(
        symbol = symbol,
        perPage = perPage,
        sort = sort,
        page = page,
        relatedUserId = userId
    )
