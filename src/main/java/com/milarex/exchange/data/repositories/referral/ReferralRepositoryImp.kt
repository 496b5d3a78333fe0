/*
 * Wraps the remote referral calls in cold flows that run on the IO dispatcher. Each request method
 * first emits loading, runs its call through safeApiCall on the api helper's remoteModule, and
 * then emits either success with the payload or an error carrying code and message. Any other
 * result kind ends the flow after loading. fetchReferrals copies each emission of getReferrals
 * into a shared state flow, and observeReferrals exposes that state flow to readers.
 */
package com.milarex.exchange.data.repositories.referral

import com.google.gson.JsonObject
import com.milarex.exchange.data.model.FriendOfReferral
import com.milarex.exchange.data.model.ReferralCount
import com.milarex.exchange.data.model.ReferralInfo
import com.milarex.exchange.data.remote.referral.editReferral
import com.milarex.exchange.data.remote.referral.generateReferralCode
import com.milarex.exchange.data.remote.referral.getFriendsCount
import com.milarex.exchange.data.remote.referral.getFriendsOfReferralId
import com.milarex.exchange.data.remote.referral.getReferralCount
import com.milarex.exchange.data.remote.referral.getReferralInfo
import com.milarex.exchange.data.remote.referral.getReferrals
import com.milarex.exchange.data.repositories.baseRepository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.prefs3.GsonPrefs
import app.referral.ReferralRepository
import resource.Resource

/**
 * The api helper goes to BaseRepository and also makes every remote call here.
 */
class ReferralRepositoryImp(
    sharedPrefHelper: GsonPrefs,
    private val referralApiHelper: data.referral.ReferralRepository
) : BaseRepository(referralApiHelper), ReferralRepository {
    override fun getReferralInfo(referralId: Long) = flow {
        emit(Resource.Loading.LOADING)
        when (val res = referralApiHelper.remoteModule.safeApiCall { referralApiHelper.getReferralInfo(referralId) }) {
            is Resource.Success -> emit(Resource.Success(res.data))
            is Resource.Error -> emit(Resource.Error(res.code, res.message))
            else -> {}
        }
    }.flowOn(Dispatchers.IO)

    override fun editReferral(referralId: Long, note: String?): Flow<Resource<ReferralInfo?>> = flow {
        emit(Resource.Loading.LOADING)
        val jsonObject = JsonObject()
        // The note key is always written, so a null note is sent as JSON null;
        // generateReferralCode leaves it out instead.
        jsonObject.addProperty("note",note)
        when (val res = referralApiHelper.remoteModule.safeApiCall { referralApiHelper.editReferral(referralId,jsonObject) }) {
            is Resource.Success -> emit(Resource.Success(res.data))
            is Resource.Error -> emit(Resource.Error(res.code, res.message))
            else -> {}
        }
    }.flowOn(Dispatchers.IO)

    override fun getReferralCount(): Flow<Resource<ReferralCount?>> = flow {
        emit(Resource.Loading.LOADING)
        // A null count becomes 0 and the second value is fixed at 20, so a null response yields
        // ReferralCount(0, 20).
        when (val res = referralApiHelper.remoteModule.safeApiCall { referralApiHelper.getReferralCount() }) {
            is Resource.Success -> emit(
                Resource.Success(
                    ReferralCount(
                        res.data
                            ?: 0, 20
                    )
                )
            )
            is Resource.Error -> emit(Resource.Error(res.code, res.message))
            else -> {}
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Unlike getReferralCount, a null payload passes through unchanged.
     */
    override fun getFriendsCount(): Flow<Resource<Int?>> = flow {
        emit(Resource.Loading.LOADING)
        when (val res = referralApiHelper.remoteModule.safeApiCall { referralApiHelper.getFriendsCount() }) {
            is Resource.Success -> emit(
                Resource.Success(
                    res.data
                    )
            )
            is Resource.Error -> emit(Resource.Error(res.code, res.message))
            else -> {}
        }
    }.flowOn(Dispatchers.IO)

    override fun getReferrals(page: Int) = flow {
        emit(Resource.Loading.LOADING)
        when (val res = referralApiHelper.remoteModule.safeApiCall { referralApiHelper.getReferrals(page) }) {
            is Resource.Success -> emit(Resource.Success(res.data))
            is Resource.Error -> emit(Resource.Error(res.code, res.message))
            else -> {}
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The explicit type argument types the loading and error emissions as a resource of a
     * FriendOfReferral list.
     */
    override fun getFriendsOfReferralId(referralId: Long) = flow<Resource<List<FriendOfReferral>?>> {
        emit(Resource.Loading.LOADING)
        when (val res = referralApiHelper.remoteModule.safeApiCall { referralApiHelper.getFriendsOfReferralId(referralId) }) {
            is Resource.Success -> emit(Resource.Success(res.data))
            is Resource.Error -> emit(Resource.Error(res.code, res.message))
            else -> {}
        }
    }.flowOn(Dispatchers.IO)

    override fun generateReferralCode(
        referredBaseShare: Int,
        note: String?
    ): Flow<Resource<ReferralInfo?>> = flow {
        emit(Resource.Loading.LOADING)
        val jsonObject = JsonObject()
        jsonObject.addProperty("referredBaseShare", referredBaseShare)
        // The note is only added when present, so for 5 with no note the body is just
        // {"referredBaseShare":5}.
        note?.let { jsonObject.addProperty("note",it) }
        when (val res = referralApiHelper.remoteModule.safeApiCall { referralApiHelper.generateReferralCode(jsonObject) }) {
            is Resource.Success -> emit(Resource.Success(res.data))
            is Resource.Error -> emit(Resource.Error(res.code, res.message))
            else -> {}
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Readers see loading until a fetch has been collected and has pushed a value.
     */
    private val referrals = MutableStateFlow<Resource<List<ReferralInfo>?>>(Resource.Loading.LOADING)

    /**
     * onEach is lazy, so nothing is stored until the caller collects this flow. Each collection
     * reruns the request and overwrites the state with loading and then with the result.
     */
    override fun fetchReferrals(page: Int) = getReferrals(page).onEach { referrals.value = it }

    /**
     * The mutable state is exposed only as Flow, so readers cannot write it. New collectors get
     * the latest stored value first.
     */
    override fun observeReferrals(): Flow<Resource<List<ReferralInfo>?>> = referrals
}
