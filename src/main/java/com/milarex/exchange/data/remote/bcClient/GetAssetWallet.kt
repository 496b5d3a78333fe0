package com.milarex.exchange.data.remote.bcClient

import app.ui.toJsonRequestBody
import wallet.TransactionRepository
import z9.j_2

/**
 * Turns json into a JSON request body and sends it to requestDeposit.
 */
suspend fun TransactionRepository.getAssetWallet(json: j_2) =
    bcClientApi.requestDeposit(json.toJsonRequestBody())
