package com.milarex.exchange.data.remote.exchange

import com.milarex.exchange.data.model.ExchangeOverview
import com.milarex.exchange.data.remote.RemoteModule
import remote.RemoteModuleHolder
import com.milarex.exchange.data.remote.Resource

class ExchangeApiHelperImp(private val contentApi: ExchangeApi,private val remoteModule: RemoteModule) : RemoteModuleHolder(remoteModule) {

    suspend fun getExchangeOverview(from:String?): Resource<ExchangeOverview> = remoteModule.safeApiCall {
        // A null source falls back to "milarex", but an empty string is sent as-is.
        contentApi.getExchangeOverview(from ?: "milarex")
    }

}
