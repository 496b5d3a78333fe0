package com.milarex.exchange.data.remote.referral

/**
 * Takes no arguments and returns whatever referralApi.getFriendsCount returns.
 */
suspend fun ReferralApiHelperImp.getFriendsCount() =
    referralApi.getFriendsCount()
