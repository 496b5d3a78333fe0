package com.milarex.exchange.data.remote.referral

/**
 * The id stays a Long here, unlike getReferralInfo, which converts it.
 */
suspend fun ReferralApiHelperImp.getFriendsOfReferralId(referralId: Long) =
    referralApi.getFriendsOfReferral(referralId)
