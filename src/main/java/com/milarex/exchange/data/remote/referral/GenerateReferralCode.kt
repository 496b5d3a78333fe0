/*
 * Asks the referral API to create a referral, sending the JSON as a request body.
 */
package com.milarex.exchange.data.remote.referral

import data.referral.ReferralRepository
import app.ui.toJsonRequestBody
import com.google.gson.JsonObject

suspend fun ReferralRepository.generateReferralCode(json: JsonObject) =
    referralApi.createReferral(json.toJsonRequestBody())
