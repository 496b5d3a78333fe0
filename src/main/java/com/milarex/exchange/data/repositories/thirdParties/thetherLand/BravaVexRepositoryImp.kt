/*
 * Exposes remote BravaVex calls as cold Kotlin flows that implement BravaVexApi. Each method emits
 * a Loading state, runs one helper request through remoteModule.safeApiCall, then re-emits either
 * a Success with the returned data or an Error carrying the message and code. Requests that take
 * parameters build a Gson JsonObject body first. All upstream work runs on Dispatchers.IO. Nothing
 * is cached between calls, so each collection sends a fresh request.
 */
package com.milarex.exchange.data.repositories.thirdParties.thetherLand

import com.milarex.exchange.data.model.TetherInfoDto
import com.milarex.exchange.data.model.BravaVexConvertType
import com.milarex.exchange.data.model.BravaVexRegisterDto
import com.milarex.exchange.data.model.BravaVexUserInfoDto
import com.milarex.exchange.data.model.ThirdPartyStatus
import com.milarex.exchange.data.repositories.baseRepository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import resource.Resource
import app.tether.BravaVexApi
import com.google.gson.JsonObject
import com.milarex.exchange.data.remote.thirdParties.thetherLand.BravaVexApiHelperImp

/**
 * The helper is passed to BaseRepository and also kept as a property, and every method reaches the
 * network through its remoteModule.
 */
class BravaVexRepositoryImp(
    val bravaVexApiHelperImp: BravaVexApiHelperImp
) : BaseRepository(bravaVexApiHelperImp),BravaVexApi {
    override fun getTetherInfo(): Flow<Resource<TetherInfoDto>> = flow {
        // Loading is always the first value a collector sees, emitted before the request starts.
        emit(Resource.Loading.LOADING)
        // If safeApiCall returns anything other than Success or Error, the else branch emits
        // nothing more, so the collector sees only Loading before the flow completes.
        when(val result = bravaVexApiHelperImp.remoteModule.safeApiCall { bravaVexApiHelperImp.getTetherInfo() }) {
            is Resource.Success -> {
                emit(Resource.Success(result.data))
            }
            is Resource.Error -> emit(
                Resource.Error(
                    message = result.message,
                    code = result.code
                )
            )
            else -> {}
        }
    }.flowOn(Dispatchers.IO)

    override fun convert(
        type: BravaVexConvertType,
        amount: Double
    ): Flow<Resource<Void>> = flow {
        emit(Resource.Loading.LOADING)
        // The body holds only "amount", and the direction travels as a separate boolean that is
        // true only for BravaVexConvertType.SELL, so every other type sends false; for example,
        // convert(SELL, 10.0) sends {"amount":10.0} with true.
        when(val result = bravaVexApiHelperImp.remoteModule.safeApiCall { bravaVexApiHelperImp.convert(JsonObject().apply { addProperty("amount", amount) }, type == BravaVexConvertType.SELL) }) {
            is Resource.Success -> {
                emit(Resource.Success(result.data))
            }
            is Resource.Error -> emit(
                Resource.Error(
                    message = result.message,
                    code = result.code
                )
            )
            else -> {}
        }
    }.flowOn(Dispatchers.IO)

    /**
     * This takes no input and sends no body, unlike verifyBravaVex, which returns the same
     * BravaVexRegisterDto type.
     */
    override fun registerInBravaVex(): Flow<Resource<BravaVexRegisterDto>> =
        flow {
            emit(Resource.Loading.LOADING)
            when(val result = bravaVexApiHelperImp.remoteModule.safeApiCall { bravaVexApiHelperImp.registerInBravaVex() }) {
                is Resource.Success -> {
                    emit(Resource.Success(result.data))
                }
                is Resource.Error -> emit(
                    Resource.Error(
                        message = result.message,
                        code = result.code
                    )
                )
                else -> {}
            }
        }.flowOn(Dispatchers.IO)

    /**
     * This yields a ThirdPartyStatus, while getBravaVexUserInfo below yields the user's details;
     * both follow the same Loading, then Success or Error, sequence.
     */
    override fun getInfo(): Flow<Resource<ThirdPartyStatus>> =
        flow {
            emit(Resource.Loading.LOADING)
            when(val result = bravaVexApiHelperImp.remoteModule.safeApiCall { bravaVexApiHelperImp.getInfo() }) {
                is Resource.Success -> {
                    emit(Resource.Success(result.data))
                }
                is Resource.Error -> emit(
                    Resource.Error(
                        message = result.message,
                        code = result.code
                    )
                )
                else -> {}
            }
        }.flowOn(Dispatchers.IO)

    override fun getBravaVexUserInfo(): Flow<Resource<BravaVexUserInfoDto>> =
        flow {
            emit(Resource.Loading.LOADING)
            when(val result = bravaVexApiHelperImp.remoteModule.safeApiCall { bravaVexApiHelperImp.getBravaVexUserInfo() }) {
                is Resource.Success -> {
                    emit(Resource.Success(result.data))
                }
                is Resource.Error -> emit(
                    Resource.Error(
                        message = result.message,
                        code = result.code
                    )
                )
                else -> {}
            }
        }.flowOn(Dispatchers.IO)


    /**
     * The verification code is sent unchanged as {"code": code}, so an empty or blank code is
     * forwarded as is and any rejection arrives as a Resource.Error.
     */
    override fun verifyBravaVex(code: String): Flow<Resource<BravaVexRegisterDto>> =
        flow {
            emit(Resource.Loading.LOADING)
            when (val result = bravaVexApiHelperImp.remoteModule.safeApiCall { bravaVexApiHelperImp.verifyBravaVex(JsonObject().apply { addProperty("code", code) }) }) {
                is Resource.Success -> {
                    emit(Resource.Success(result.data))
                }

                is Resource.Error -> emit(
                    Resource.Error(
                        message = result.message,
                        code = result.code
                    )
                )


                else -> {}
            }
        }.flowOn(Dispatchers.IO)


}
