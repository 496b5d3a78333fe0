/*
 * Suspending repository helper returning bcClientApi's transaction count for the given user.
 */
package com.milarex.exchange.data.remote.bcClient

import wallet.TransactionRepository

suspend fun TransactionRepository.countOfDeposits(userId: Long?) = bcClientApi.getTransactionCount(
    userId
)
