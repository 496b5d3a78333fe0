package com.milarex.exchange.data.remote.referral

/**
 * Takes no arguments and returns whatever referralApi.getReferralCount returns.
 */
suspend fun ReferralApiHelperImp.getReferralCount() =
    referralApi.getReferralCount()
