/*
 * Exposes referral commissions, cashback summary and referral friends as cold flows that emit a
 * loading state and then the outcome of one API call wrapped by
 * apiHelper.remoteModule.safeApiCall. Success data, or an error's code and message, are emitted
 * again as a new Resource. Extending BaseRepository registers this repository as the API helper's
 * listener.
 */
package com.milarex.exchange.data.repositories.accounting

import com.milarex.exchange.data.model.CashbackSummery
import com.milarex.exchange.data.model.ReferralCommission
import com.milarex.exchange.data.model.ReferralFriend
import com.milarex.exchange.data.repositories.baseRepository.BaseRepository
import data.prefs.GsonPrefsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import accounting.AccountingRepository
import com.milarex.exchange.data.remote.accounting.AccountingApiHelperImp
import resource.Resource

class AccountingRepositoryImp(
    sharedPrefHelper: GsonPrefsStore,
    private val apiHelper: AccountingApiHelperImp,
) : BaseRepository(apiHelper), AccountingRepository {

    /**
     * Nothing runs until the flow is collected, and each collection repeats the request; flowOn
     * moves the call and the emissions onto the IO dispatcher.
     */
    override fun getReferralCommissionsList(): Flow<Resource<List<ReferralCommission>>> = flow {
        emit(Resource.Loading.LOADING)
        // A result that is neither Success nor Error matches the empty else branch, so the
        // collector sees only the loading state.
        when (val response = apiHelper.remoteModule.safeApiCall { apiHelper.getReferralCommissionsList() }) {
            is Resource.Success -> emit(Resource.Success(response.data))
            is Resource.Error -> emit(Resource.Error(response.code, response.message))
            else -> {}
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Same loading-then-result sequence as the commissions list, but it yields a single summary
     * object instead of a list.
     */
    override fun getCashbackSummery(): Flow<Resource<CashbackSummery>> = flow {
        emit(Resource.Loading.LOADING)
        when (val response = apiHelper.remoteModule.safeApiCall { apiHelper.getCashbackSummery() }) {
            is Resource.Success -> emit(Resource.Success(response.data))
            is Resource.Error -> emit(Resource.Error(response.code, response.message))
            else -> {}
        }
    }.flowOn(Dispatchers.IO)

    override fun getReferralFriendsList(): Flow<Resource<List<ReferralFriend>>> = flow {
        emit(Resource.Loading.LOADING)
        when (val response = apiHelper.remoteModule.safeApiCall { apiHelper.getReferralFriendsList() }) {
            is Resource.Success -> emit(Resource.Success(response.data))
            is Resource.Error -> emit(Resource.Error(response.code, response.message))
            else -> {}
        }
    }.flowOn(Dispatchers.IO)
}
