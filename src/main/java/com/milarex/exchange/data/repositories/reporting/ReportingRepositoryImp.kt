/*
 * Wraps each PNL call of the API helper in a flow that goes through remoteModule.safeApiCall.
 */
package com.milarex.exchange.data.repositories.reporting

import com.milarex.exchange.data.model.AssetPNLItem
import com.milarex.exchange.data.model.PNLChartData
import com.milarex.exchange.data.model.UserPNLData
import com.milarex.exchange.data.remote.reporting.ReportingApiHelperImp
import com.milarex.exchange.data.repositories.baseRepository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import reporting.ReportingRepository
import resource.Resource

/**
 * Each flow emits Loading, then one Success or Error, and runs on the IO dispatcher.
 */
class ReportingRepositoryImp(
    private val reportingApiHelper: ReportingApiHelperImp
) : BaseRepository(reportingApiHelper), ReportingRepository {

    /**
     * Loading is emitted before the request starts, so a collector can show progress. flowOn moves
     * only this block to IO, not the collector.
     */
    override fun getUserPNLData(): Flow<Resource<UserPNLData>> = flow {
        emit(Resource.Loading)
        emit(reportingApiHelper.remoteModule.safeApiCall { reportingApiHelper.getUserPNL() })
    }.flowOn(Dispatchers.IO)

    override fun getAssetsPNL(): Flow<Resource<List<AssetPNLItem>>> = flow {
        emit(Resource.Loading)
        emit(reportingApiHelper.remoteModule.safeApiCall { reportingApiHelper.getAssetsPNLList() })
    }.flowOn(Dispatchers.IO)

    override fun getPnlChart(startDate: String, endDate: String): Flow<Resource<PNLChartData>> = flow {
        emit(Resource.Loading)
        emit(reportingApiHelper.remoteModule.safeApiCall { reportingApiHelper.getPNLChartsData(startDate, endDate) })
    }.flowOn(Dispatchers.IO)

    override fun checkPNLValidation(): Flow<Resource<Unit?>> = flow {
        emit(Resource.Loading)
        // Whatever body the check returns is dropped and replaced by Unit, so a success carries no
        // server data. An Error passes through, and Loading is matched so that every case is
        // covered.
        when (val result = reportingApiHelper.remoteModule.safeApiCall { reportingApiHelper.checkPNLValidation() }) {
            is Resource.Success -> emit(Resource.Success(Unit))
            is Resource.Error -> emit(result)
            is Resource.Loading -> emit(result)
        }
    }.flowOn(Dispatchers.IO)
}
