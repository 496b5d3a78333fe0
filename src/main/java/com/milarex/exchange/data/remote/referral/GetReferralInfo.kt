/*
 * Looks up one referral; the API takes the id as text, so the Long is converted.
 */
package com.milarex.exchange.data.remote.referral

import data.referral.ReferralRepository

suspend fun ReferralRepository.getReferralInfo(referralId: Long) =
    referralApi.getReferralItem(referralId.toString())
