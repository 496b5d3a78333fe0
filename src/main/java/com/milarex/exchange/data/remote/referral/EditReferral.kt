package com.milarex.exchange.data.remote.referral

import network.toJsonRequestBody
import json.JsonObject

/**
 * Sends the JSON object as the request body of updateReferral for referralId.
 */
suspend fun ReferralApiHelperImp.editReferral(referralId: Long, json: JsonObject) =
    referralApi.updateReferral(referralId, json.toJsonRequestBody())
