/*
 * Fetches one transaction from bcClientApi by its id.
 */
package com.milarex.exchange.data.remote.bcClient

import wallet.TransactionRepository

suspend fun TransactionRepository.getWalletHistoryDetail(
    transactionId: Long
) = bcClientApi.getTransaction(
    transactionId
)
