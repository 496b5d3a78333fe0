/*
 * Serves wallet data as LiveData and flows built from its repositories. Summary data drives a
 * chain of mappers: a summary success loads portfolios, that result fetches the exchange overview,
 * and the overview fills combinedPortfolios, portfolios and extraPortfolios. Each true update
 * signal from bcClientRepository reruns that chain, and so does every success reaching
 * summaryLiveData's observers.
 */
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
import kotlinx.coroutines.flow.flow
import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.Dispatchers
import bravavex.BravaVexStatus
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import app.portfolio.PortfolioRepository
import reporting.ReportingRepository
import resource.Resource
import setting.SettingRepository
import app.tether.BravaVexApi
import app.auth.UserRepository
import wallet.WalletRepository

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
     * Created once with the view model; asLiveData collects only while the LiveData has active
     * observers, stopping after a short timeout once they leave.
     */
    val virtualDeposits: LiveData<Resource<VirtualDeposit>> =
        portfoliosRepository.getVirtualDeposits().asLiveData(viewModelScope.coroutineContext)

    /**
     * The given portfolios followed by zero-valued entries for the overview's remaining assets,
     * set in RollingPriceCollector.
     */
    val combinedPortfolios = MutableLiveData<List<Portfolio>>()
    val portfolios = MutableLiveData<List<Portfolio>>()
    val extraPortfolios = MutableLiveData<List<Portfolio>>()

    /**
     * This collection lasts as long as viewModelScope, so update signals are handled until the
     * view model is cleared.
     */
    init {
        viewModelScope.launch {
            bcClientRepository.observeUpdates().collect {
                if (it) {
                    // A child launch keeps the outer collect free for the next signal; the empty
                    // collector drops the mapped summaries, keeping only the mapper's side-effect
                    // loads. False signals do nothing.
                    launch {
                        UserPortfolioSummaryFlow(portfoliosRepository.getPortfolioSummary(),
                            this@WalletsFragmentViewModel).collect { }
                    }
                }
            }
        }
    }

    fun logEvent(analyticsEvents: AnalyticsEvents) {
        analyticsRepository.logEvent(analyticsEvents)
    }

    fun getSetting(): String = settingRepository.getLanguage()

    /**
     * Each call builds a new LiveData with its own profile fetch.
     */
    fun userLiveData(): LiveData<Resource<User?>> {
        return userRepository.fetchUserProfile().asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * Each call builds a new chain, and collecting it triggers the same portfolio and overview
     * loads as the update handler.
     */
    fun summaryLiveData(): LiveData<Resource<PortfolioSummery>> {
        val summaryFlow: Flow<Resource<PortfolioSummery>> =
            UserPortfolioSummaryFlow(portfoliosRepository.getPortfolioSummary(), this)
        // Repeated equal summaries are passed on only once.
        val wrappedFlow: Flow<Resource<PortfolioSummery>> =
            summaryFlow.distinctUntilChanged()
        return wrappedFlow.asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * The view model's coroutine context, and the same context on the IO dispatcher.
     */
    val context: CoroutineContext
        get() = viewModelScope.coroutineContext
    /**
     * Adding Dispatchers.IO replaces only the dispatcher and keeps the scope's Job, so collection
     * there is still cancelled with the view model.
     */
    val ioDispatcher: CoroutineContext
        get() = viewModelScope.coroutineContext + Dispatchers.IO

    fun language(): String = settingRepository.getLanguage()

    /**
     * Whether the exchange shows the BravaVex panel, read from the exchange overview's configs.
     */
    fun bravaVexIsEnable(): LiveData<Resource<Boolean>> =
        BravaVexEnableFlow(exchangeRepository.getOverviewFlow()).asLiveData(viewModelScope.coroutineContext)

    /**
     * The user's BravaVex wallet state.
     */
    fun getBravaVexStatus(): LiveData<Resource<BravaVexStatus>> =
        BravaVexStatusFlow(bravaVexRepository.getInfo()).asLiveData(ioDispatcher)

    /**
     * The wallet's value between from and to, in 4-hour steps, as chart points.
     */
    fun getPortfolioHistory(from: String, to: String): Flow<Resource<ArrayList<Entry>>> = flow {
        // Each collection of the returned flow requests history anew, and the mapper emits
        // straight into this builder's collector.
        walletRepository.getPortfoliosHistory(from, to, "4h", null, true).collect(PortfolioHistoryMapper(this))
    }
}
