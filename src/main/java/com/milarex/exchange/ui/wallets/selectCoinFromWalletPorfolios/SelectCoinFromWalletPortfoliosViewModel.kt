/*
 * portfolios holds whatever list is posted to it. getAllAssets builds a new stream on every call:
 * combine waits until each of the three repository flows has emitted once, then re-runs on any
 * change. filterNotNull skips null results, and asLiveData collects only while the result is
 * observed.
 */
package com.milarex.exchange.ui.wallets.selectCoinFromWalletPorfolios

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.common.ScopedViewModel
import app.portfolio.PortfolioRepository
import com.milarex.exchange.data.model.Portfolio
import exchange.ExchangeRepository
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import resource.Resource

/**
 * The coins of the deposit/withdraw picker: the user's portfolios, or every asset of the exchange
 * with the ones the user holds none of as zero portfolios.
 */
class SelectCoinFromWalletPortfoliosViewModel(
    val portfoliosRepository: PortfolioRepository,
    val exchangeRepository: ExchangeRepository
) : ScopedViewModel() {

    /**
     * The whole list the picker shows; searches filter it.
     */
    @JvmField
    val portfolios = MutableLiveData<List<Portfolio>>()

    /**
     * This returns the same object as portfolios, not a copy.
     */
    fun getAllAssetsLiveData(): MutableLiveData<List<Portfolio>> = portfolios

    /**
     * Every asset of the exchange joined with the user's portfolios and their prices.
     */
    fun getAllAssets(): LiveData<Resource<List<Portfolio>>> =
        combine(
            portfoliosRepository.getPortfolios(),
            exchangeRepository.getAssets(),
            portfoliosRepository.getPortfolioSummary()
        ) { portfolios, assets, summary -> combineAllAssets(portfolios, assets, summary) }
            .filterNotNull()
            .asLiveData(viewModelScope.coroutineContext)
}
