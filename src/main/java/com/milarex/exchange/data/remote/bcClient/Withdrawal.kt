package com.milarex.exchange.data.remote.bcClient

import app.ui.toJsonRequestBody
import wallet.TransactionRepository
import z9.j_2

/**
 * xAuthorization goes as its own argument, apart from the JSON body built from json.
 */
suspend fun TransactionRepository.withdrawal(
    xAuthorization: String,
    json: j_2
) = bcClientApi.requestWithdraw(
    xAuthorization,
    json.toJsonRequestBody(),
)
