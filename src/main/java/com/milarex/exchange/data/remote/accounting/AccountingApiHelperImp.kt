package com.milarex.exchange.data.remote.accounting

/**
 * A thin pass-through to AccountingApi. Every call suspends, so it must be called from a
 * coroutine.
 */
class AccountingApiHelperImp(private val api: AccountingApi) {

    suspend fun getCashbackSummery() = api.getCashbackSummary()

    suspend fun getReferralCommissionsList() = api.getCashbacks("-id")

    suspend fun getReferralFriendsList() = api.getFriendCashbacks("id")
}
