/*
 * Requests one page of referrals, sending the page number as text with the fixed "-id" argument.
 */
package com.milarex.exchange.data.remote.referral

import data.referral.ReferralRepository

suspend fun ReferralRepository.getReferrals(page: Int) =
    referralApi.getReferrals(page.toString(), "-id")
