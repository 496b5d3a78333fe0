/*
 * Passes a referral id and JSON, converted to a request body, to the API's update call.
 */
package com.milarex.exchange.data.remote.referral

import data.referral.ReferralRepository
import app.ui.toJsonRequestBody
import com.google.gson.JsonObject

suspend fun ReferralRepository.editReferral(referralId: Long, json: JsonObject) =
    referralApi.updateReferral(referralId, json.toJsonRequestBody())
