package com.milarex.exchange.data.remote.exchange

import app.exchange.ExchangeApi
import com.milarex.exchange.data.model.ExchangeOverview
import com.milarex.exchange.data.remote.RemoteModule
import remote.RemoteModuleHolder
import resource.Resource

class ExchangeApiHelperImp(private val contentApi: ExchangeApi,private val remoteModule: RemoteModule) : RemoteModuleHolder(remoteModule) {

    suspend fun getExchangeOverview(from:String?): Resource<ExchangeOverview> = remoteModule.safeApiCall {
        // A null source falls back to "milarex", but an empty string is sent as-is.
        contentApi.fetchExchange(from ?: "milarex")
    }

}
