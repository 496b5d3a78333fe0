/*
 * Converts a Gson JsonObject to a request body and passes it to bcClientApi.requestDeposit.
 */
package com.milarex.exchange.data.remote.bcClient

import app.ui.toJsonRequestBody
import wallet.TransactionRepository
import com.google.gson.JsonObject

suspend fun TransactionRepository.getAssetWallet(json: JsonObject) =
    bcClientApi.requestDeposit(json.toJsonRequestBody())
