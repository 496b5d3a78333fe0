/*
 * Sends this app build and the device OS to a version-check endpoint and returns the result as a
 * Flow. Each collection builds a fresh JSON body, sends it through safeApiCall on Dispatchers.IO
 * and emits one Success or Error. Unlike the trade history flow, no Loading is emitted first.
 */
package com.milarex.exchange.data.repositories.version

import android.os.Build
import com.google.gson.JsonObject
import com.milarex.exchange.data.model.Version
import com.milarex.exchange.data.remote.version.checkVersion
import com.milarex.exchange.data.repositories.baseRepository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.math.roundToInt
import resource.Resource
import version.VersionApiHelper
import version.VersionApi

class VersionRepositoryImp(val versionApiHelperImp: VersionApiHelper) : BaseRepository(versionApiHelperImp), VersionApi {

    override fun getCheckVersion(): Flow<Resource<Version>> = flow {

        val sevice = JsonObject().apply {
            addProperty("os", "ANDROID")
            addProperty("versionNoStr", "1.1.9-da")
            addProperty("sdkVersion", Build.VERSION.SDK_INT)
            addProperty("versionNo", 1001009)

            // Major OS version: part before the first dot, or the rounded release number
            val version = if (Build.VERSION.RELEASE.contains(".")) {
                // For example, "8.1.0" gives 8, and a non-numeric first part throws
                // NumberFormatException.
                Build.VERSION.RELEASE.split(".")[0].toInt()
            } else {
                // A release without a dot, such as "11", parses as 11.0 and rounds to 11.
                Build.VERSION.RELEASE.toDouble().roundToInt()
            }

            addProperty("osVersion", version)
            if ("1.1.9-da".contains("-")) {
                val strings = "1.1.9-da".split("-")
                // The part after the last dash becomes the group, so "1.1.9-da" sends "da".
                addProperty("group", strings[strings.size - 1])
            }
        }

        // Any Resource other than Error or Success is dropped, so the flow emits nothing in that
        // case.
        when (val response = versionApiHelperImp.networkCaller.safeApiCall { versionApiHelperImp.checkVersion(sevice) }) {
            is Resource.Error -> emit(Resource.Error(response.code, response.message))
            is Resource.Success -> emit(Resource.Success(response.data))
            else -> {}
        }

    }.flowOn(Dispatchers.IO)
}
