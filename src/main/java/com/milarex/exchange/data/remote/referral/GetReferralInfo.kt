package com.milarex.exchange.data.remote.referral

/**
 * getReferralItem takes the id as a String, so 42 becomes "42".
 */
suspend fun ReferralApiHelperImp.getReferralInfo(referralId: Long) =
    referralApi.getReferralItem(referralId.toString())
