/*
 * Contract for account operations: registering, verifying by mobile number, reading user info,
 * status and tether info, and converting an amount. Every call returns a Flow of Resource that the
 * caller collects.
 */
package app.tether

import resource.Resource

import com.milarex.exchange.data.model.TetherInfoDto
import com.milarex.exchange.data.model.BravaVexConvertType
import com.milarex.exchange.data.model.BravaVexRegisterDto
import com.milarex.exchange.data.model.BravaVexUserInfoDto
import com.milarex.exchange.data.model.ThirdPartyStatus

import kotlinx.coroutines.flow.Flow

interface BravaVexApi {

    fun registerInBravaVex(): Flow<Resource<BravaVexRegisterDto>>

    fun verifyBravaVex(
        mobile: String
    ): Flow<Resource<BravaVexRegisterDto>>

    fun getBravaVexUserInfo(
    ): Flow<Resource<BravaVexUserInfoDto>>

    fun getInfo(
    ): Flow<Resource<ThirdPartyStatus>>

    fun getTetherInfo(): Flow<Resource<TetherInfoDto>>

    /**
     * Returns Resource<Void>, so callers can read only the outcome, never a body.
     */
    fun convert(
        type: BravaVexConvertType,amount: Double
    ): Flow<Resource<Void>>


}
