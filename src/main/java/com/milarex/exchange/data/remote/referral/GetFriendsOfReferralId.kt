/*
 * Fetches the friends of one referral id directly from the referral API, with no conversion.
 */
package com.milarex.exchange.data.remote.referral

import data.referral.ReferralRepository

suspend fun ReferralRepository.getFriendsOfReferralId(referralId: Long) =
    referralApi.getFriendsOfReferral(referralId)
