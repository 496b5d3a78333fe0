/*
 * Forwards accounting calls to the referral API as suspend functions that return its results
 * unchanged; commissions pass "-id" where friends pass "id".
 */
package com.milarex.exchange.data.remote.accounting

import com.milarex.exchange.data.remote.RemoteModule
import referral.ReferralApi
import remote.RemoteModuleHolder

class AccountingApiHelperImp(private val api: ReferralApi, val remoteModule: RemoteModule) : RemoteModuleHolder(remoteModule) {

    suspend fun getCashbackSummery() = api.getCashbackSummary()

    suspend fun getReferralCommissionsList() = api.getCashbacks("-id")

    suspend fun getReferralFriendsList() = api.getFriendCashbacks("id")
}
