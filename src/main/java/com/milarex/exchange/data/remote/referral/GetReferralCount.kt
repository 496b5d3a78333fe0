/*
 * Forwards the referral-count request to the referral API and returns its result unchanged.
 */
package com.milarex.exchange.data.remote.referral

import data.referral.ReferralRepository

suspend fun ReferralRepository.getReferralCount() =
    referralApi.getReferralCount()
