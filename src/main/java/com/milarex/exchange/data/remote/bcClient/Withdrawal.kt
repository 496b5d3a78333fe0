/*
 * Sends a withdrawal request to bcClientApi with the authorization value and the JsonObject as
 * request body.
 */
package com.milarex.exchange.data.remote.bcClient

import app.ui.toJsonRequestBody
import wallet.TransactionRepository
import com.google.gson.JsonObject

suspend fun TransactionRepository.withdrawal(
    xAuthorization: String,
    json: JsonObject
) = bcClientApi.requestWithdraw(
    xAuthorization,
    json.toJsonRequestBody(),
)
