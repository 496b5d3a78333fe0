package com.milarex.exchange.data.remote.portfolios

import portfolios.PortfoliosApi
import util.toJsonRequestBody
import z9.j_2
import java.util.Locale

class PortfoliosApiHelperImp(private val portfoliosApi: PortfoliosApi) {


    /**
     * Locale.US keeps symbol casing stable whatever the device locale; under Turkish, "i" would
     * become a dotted capital.
     */
    suspend fun getSymbolPortfolio(coinSymbolWithoutMarket: String) =
        portfoliosApi.getPortfolioItem(coinSymbolWithoutMarket.uppercase(Locale.US))

    /**
     * A null symbol is passed to the API as null, not uppercased.
     */
    suspend fun getPortfolioChanges(coinSymbol: String?) =
        portfoliosApi.getPortfolioChanges(coinSymbol?.uppercase(Locale.US))

    suspend fun getPortfoliosSummery() =
        portfoliosApi.getPortfolioSummary()

    suspend fun getVirtualDepositStatus() =
        portfoliosApi.getVirtualDeposit()

    suspend fun virtualDeposit(jsonObject: j_2) =
        portfoliosApi.createVirtualDeposit(jsonObject.toJsonRequestBody())

}
