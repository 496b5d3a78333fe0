/*
 * Forwards each profit-and-loss request unchanged to PnlApi as a suspending call, returning its
 * result as is.
 */
package com.milarex.exchange.data.remote.reporting

import app.reporting.PnlApi
import com.milarex.exchange.data.remote.RemoteModule
import remote.RemoteModuleHolder

class ReportingApiHelperImp(val reportingApi: PnlApi, val remoteModule: RemoteModule) : RemoteModuleHolder(remoteModule) {

    suspend fun checkPNLValidation() =
        this.reportingApi.validatePnlPanel()

    suspend fun getUserPNL() =
        this.reportingApi.getPnlData()

    suspend fun getAssetsPNLList() =
        this.reportingApi.getAssetPnl()

    /**
     * Both date strings are passed to getPnlList unchanged; no format or order check happens here.
     */
    suspend fun getPNLChartsData(
        startDate: String,
        endDate: String
    ) =
        this.reportingApi.getPnlList(startDate, endDate)
}
