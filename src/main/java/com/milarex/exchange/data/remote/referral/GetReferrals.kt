package com.milarex.exchange.data.remote.referral

/**
 * page is sent as text (2 becomes "2") and "-id" is always passed with it.
 */
suspend fun ReferralApiHelperImp.getReferrals(page: Int) =
    referralApi.getReferrals(page.toString(), "-id")
