package com.milarex.exchange.ui.wallets

import analytics.AnalyticsRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.common.ScopedViewModel
import bcclient.BcClientRepository
import com.milarex.exchange.data.model.AnalyticsEvents
import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.data.model.PortfolioSummery
import com.milarex.exchange.data.model.User
import com.milarex.exchange.data.model.VirtualDeposit
import exchange.ExchangeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.portfolio.PortfolioRepository
import reporting.ReportingRepository
import resource.Resource
import setting.SettingRepository
import app.tether.BravaVexApi
import app.auth.UserRepository
import wallet.WalletRepository

/**
 * Holds the wallet screen state. The repositories are public so the loader and collector classes
 * in this package can reach them through the model.
 */
class WalletsFragmentViewModel(val userRepository: UserRepository,
                               val portfoliosRepository: PortfolioRepository,
                               val exchangeRepository: ExchangeRepository,
                               val settingRepository: SettingRepository,
                               val walletRepository: WalletRepository,
                               val reportingRepository: ReportingRepository,
                               val bcClientRepository: BcClientRepository,
                               val bravaVexRepository: BravaVexApi,
                               val analyticsRepository: AnalyticsRepository
) : ScopedViewModel() {

    /**
     * Converted once at construction and collected in the context of viewModelScope.
     */
    val virtualDeposits: LiveData<Resource<VirtualDeposit>> =
        portfoliosRepository.getVirtualDeposits().asLiveData(viewModelScope.coroutineContext)

    /**
     * Holds portfolios followed by extraPortfolios. RollingPriceCollector sets all three lists.
     */
    val combinedPortfolios = MutableLiveData<List<Portfolio>>()
    val portfolios = MutableLiveData<List<Portfolio>>()
    val extraPortfolios = MutableLiveData<List<Portfolio>>()

    init {
        viewModelScope.launch {
            // Only true values call userPortfolioSummary; false values are ignored.
            bcClientRepository.observeUpdates().collect {
                if (it) {
                    userPortfolioSummary()
                }
            }
        }
    }

    fun trackEvent(analyticsEvents: AnalyticsEvents) {
        analyticsRepository.logEvent(analyticsEvents)
    }

    fun getSetting(): String = settingRepository.getSetting()

    /**
     * Each call returns a new LiveData over a fresh fetchUserProfile flow.
     */
    fun userInfo(): LiveData<Resource<User>> {
        return userRepository.fetchUserProfile().asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * A Success from the summary also launches portfolio and price loading in viewModelScope,
     * which fills the three portfolio lists.
     */
    fun userPortfolioSummary(): LiveData<Resource<PortfolioSummery>> {
        val summaryFlow: Flow<Resource<PortfolioSummery>> =
            UserPortfolioSummaryFlow(portfoliosRepository.getPortfolioSummary(), this)
        // Use the flow as is when it already is an ar.a_2, otherwise wrap it in ar.b_2
        val wrappedFlow: Flow<Resource<PortfolioSummery>> =
            if (summaryFlow is ar.a_2<*>) summaryFlow else ar.b_2(summaryFlow)
        return wrappedFlow.asLiveData(viewModelScope.coroutineContext)
    }
}
