/*
 * Wraps each portfolio and virtual-deposit call of PortfoliosApi in remoteModule.safeApiCall,
 * uppercasing coin symbols first and converting a JsonObject into a request body for deposits.
 */
package com.milarex.exchange.data.remote.portfolios

import app.portfolio2.PortfoliosApi
import com.google.gson.JsonObject
import com.milarex.exchange.data.remote.RemoteModule
import remote.RemoteModuleHolder
import app.ui.toJsonRequestBody
import java.util.Locale

class PortfoliosApiHelperImp(private val portfoliosApi: PortfoliosApi, val remoteModule: RemoteModule) : RemoteModuleHolder(remoteModule) {


    /**
     * Locale.US keeps the uppercasing independent of the device locale, so "btc" becomes "BTC" on
     * every device.
     */
    suspend fun getSymbolPortfolio(coinSymbolWithoutMarket: String) =
        remoteModule.safeApiCall { portfoliosApi.getPortfolioItem(coinSymbolWithoutMarket.uppercase(Locale.US)) }

    /**
     * A null symbol skips uppercasing and is passed on as null.
     */
    suspend fun getPortfolioChanges(coinSymbol: String?) =
        remoteModule.safeApiCall { portfoliosApi.getPortfolioChanges(coinSymbol?.uppercase(Locale.US)) }

    suspend fun getPortfoliosSummery() =
        remoteModule.safeApiCall { portfoliosApi.getPortfolioSummary() }

    suspend fun getVirtualDepositStatus() =
        remoteModule.safeApiCall { portfoliosApi.getVirtualDeposit() }

    suspend fun virtualDeposit(jsonObject: JsonObject) =
        remoteModule.safeApiCall { portfoliosApi.createVirtualDeposit(jsonObject.toJsonRequestBody()) }

}
