/*
 * Turns the misc API helper's country lookup into a cold Flow that emits Loading first and then a
 * Success or Error rebuilt from the helper's result. The whole block, including the network call,
 * runs on the IO dispatcher through flowOn.
 */
package com.milarex.exchange.data.repositories.misc

import com.milarex.exchange.data.model.Country
import com.milarex.exchange.data.repositories.baseRepository.BaseRepository
import resource.Resource
import country.CountryProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.milarex.exchange.data.remote.misc.MiscApiHelperImp

class MiscRepositoryImp(
    private val miscApiHelper: MiscApiHelperImp
) : BaseRepository(miscApiHelper), CountryProvider {

    override fun getCountries(): Flow<Resource<List<Country>>> {
        return flow {
            emit(Resource.Loading)
            // Any other result type emits nothing more, so Loading stays the collector's last
            // value.
            when (val result = miscApiHelper.getCountries()) {
                is Resource.Success ->
                    emit(Resource.Success(data = result.data))
                is Resource.Error ->
                    emit(Resource.Error(code = result.code, message = result.message))
                else -> {}
            }
        }.flowOn(Dispatchers.IO)
    }
}
