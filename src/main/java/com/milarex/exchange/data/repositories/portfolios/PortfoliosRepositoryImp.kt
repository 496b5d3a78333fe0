/*
 * Wraps the portfolio API helper calls for virtual deposits, portfolio lists, single portfolios
 * and the summary. Most of them return a cold Flow that emits Loading and then one Success or
 * Error copied from the helper's result. Each collection makes a new request, and
 * flowOn(Dispatchers.IO) runs it off the caller's dispatcher. A successful summary fetch is also
 * pushed into a shared flow that observers read through observePortfolioSummary.
 */
package com.milarex.exchange.data.repositories.portfolios

import com.google.gson.JsonObject
import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.data.model.PortfolioSummery
import com.milarex.exchange.data.model.VirtualDeposit
import com.milarex.exchange.data.repositories.baseRepository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.prefs2.GsonPreferences
import app.portfolio.PortfolioRepository
import com.milarex.exchange.data.remote.portfolios.PortfoliosApiHelperImp
import resource.Resource
import kotlinx.coroutines.flow.MutableSharedFlow
import java.math.BigInteger

class PortfoliosRepositoryImp(
    sharedPrefHelper: GsonPreferences,
    private val portfoliosApiHelper: PortfoliosApiHelperImp
) : BaseRepository(portfoliosApiHelper), PortfolioRepository {

    // Holds the latest portfolio summary for observers
    private val summaryFlow: MutableSharedFlow<PortfolioSummery> = MutableSharedFlow<PortfolioSummery>(1)

    override fun getVirtualDeposits(): Flow<Resource<VirtualDeposit>> =
        flow {
            emit(Resource.Loading)
            // Any result other than Success or Error emits nothing more, so the collector's last
            // value stays Loading.
            when (val response = portfoliosApiHelper.getVirtualDepositStatus()) {
                is Resource.Success -> emit(Resource.Success(response.data))
                is Resource.Error -> emit(Resource.Error(response.code, response.message))
                else -> {}
            }
        }.flowOn(Dispatchers.IO)


    override fun getPortfolios(coinSymbol: String?): Flow<Resource<List<Portfolio>>> = flow {
        emit(Resource.Loading)
        when (val response = portfoliosApiHelper.getPortfolioChanges(coinSymbol)) {
            is Resource.Success -> emit(Resource.Success(response.data))
            is Resource.Error -> emit(Resource.Error(response.code, response.message))
            else -> {}
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Skips Loading and the IO switch, so the request runs in the caller's coroutine context and
     * the raw helper result is returned.
     */
    override suspend fun fetchPortfolios(coinSymbol: String?): Resource<List<Portfolio>> =
        portfoliosApiHelper.getPortfolioChanges(coinSymbol)

    override fun getPortfolioSummary(): Flow<Resource<PortfolioSummery>> = flow {
        emit(Resource.Loading)
        when (val response = portfoliosApiHelper.getPortfoliosSummery()) {
            is Resource.Success -> {
                // A null payload is not pushed to observers, but the Success below still carries
                // that null to this flow's collector.
                response.data?.let { summaryFlow.emit(it) }
                emit(Resource.Success(response.data))
            }
            is Resource.Error -> emit(Resource.Error(response.code, response.message))
            else -> {}
        }
    }.flowOn(Dispatchers.IO)

    /**
     * With replay 1, a new observer first gets the most recently fetched summary. The mutable flow
     * itself is returned, so callers can also emit into it.
     */
    override fun observePortfolioSummary(): MutableSharedFlow<PortfolioSummery> = summaryFlow

    override fun getPortfolio(coinSymbolWithoutMarket: String): Flow<Resource<Portfolio>> = flow {
        emit(Resource.Loading)
        when (val response =
            portfoliosApiHelper.getSymbolPortfolio(coinSymbolWithoutMarket)) {
            is Resource.Success -> emit(Resource.Success(response.data))
            is Resource.Error -> emit(Resource.Error(response.code, response.message))
            else -> {}
        }
    }.flowOn(Dispatchers.IO)


    override fun getVirtualDeposit(amount: BigInteger?): Flow<Resource<VirtualDeposit>> =
        flow {
            emit(Resource.Loading)

            // Gson stores the amount as a JSON number, and a null amount becomes a JSON null in
            // the request body.
            val jsonObject = JsonObject().also {
                it.addProperty("amount", amount)
            }

            when (val response = portfoliosApiHelper.virtualDeposit(jsonObject)) {
                is Resource.Success -> emit(Resource.Success(response.data))
                is Resource.Error -> emit(Resource.Error(response.code, response.message))
                else -> {}
            }
        }.flowOn(Dispatchers.IO)
}
