/*
 * Sends the country list request through remoteModule.safeApiCall, so callers get the result
 * through that wrapper rather than from the raw service call.
 */
package com.milarex.exchange.data.remote.misc

import app.country.CountryApiService
import com.milarex.exchange.data.remote.RemoteModule
import remote.RemoteModuleHolder

class MiscApiHelperImp(
    private val countryApiService: CountryApiService,
    private val remoteModule: RemoteModule
) : RemoteModuleHolder(remoteModule) {

    suspend fun getCountries() = remoteModule.safeApiCall { countryApiService.getCountries() }
}
