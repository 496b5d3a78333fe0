package com.milarex.exchange.data.remote.referral

import network.toJsonRequestBody
import json.JsonObject

/**
 * Wraps the JSON object as a request body; no referral id is passed.
 */
suspend fun ReferralApiHelperImp.generateReferralCode(json: JsonObject) =
    referralApi.createReferral(json.toJsonRequestBody())
