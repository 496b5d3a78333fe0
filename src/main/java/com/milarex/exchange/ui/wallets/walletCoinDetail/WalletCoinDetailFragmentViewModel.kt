/*
 * Supplies a wallet coin detail screen with LiveData: a chart series built from portfolio history
 * on request, plus virtual deposits and wallet history streamed from repository flows via
 * asLiveData in viewModelScope's context.
 */
package com.milarex.exchange.ui.wallets.walletCoinDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.github.mikephil.charting.data.Entry
import com.milarex.exchange.data.model.TransactionType
import com.milarex.exchange.data.model.VirtualDeposit
import com.milarex.exchange.data.model.WalletHistory

import base.BaseViewModel
import app.data.DataRepository
import market2.MarketRepository
import app.portfolio.PortfolioRepository as PortfoliosRepository
import resource.Resource
import resource.Resource.Error
import resource.Resource.Success
import setting.SettingRepository
import wallet.WalletRepository
import bcclient.BcClientRepository
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch

class WalletCoinDetailFragmentViewModel(
        val repository: DataRepository,
        val marketRepository: MarketRepository,
        val portfoliosRepository: PortfoliosRepository,
        val settingRepository: SettingRepository,
        val walletRepository: WalletRepository,
        val bcClientRepository: BcClientRepository
) : BaseViewModel() {

    val context: CoroutineContext
        get() = viewModelScope.coroutineContext

    init {
        // created but never kept
        MutableLiveData<Any>()
    }

    val chartEntries = MutableLiveData<List<Entry>>()

    /**
     * An error or any other result leaves the previous chart entries as they were.
     */
    fun loadPortfolioHistory(from: String, to: String, bucketWidth: String, symbol: String) {
        viewModelScope.launch {
            when (val history = repository.portfolioHistory(from, to, bucketWidth, symbol, true)) {
                is Success -> {
                    // Points are sorted by time and their x is the index in that order, not the
                    // time, so times 30, 10, 20 give x 0, 1, 2 for times 10, 20, 30; a null value
                    // plots as 0 and the time is carried as the entry's data.
                    chartEntries.value = buildList<Entry> {
                        history.data?.sortedBy { it.time }?.forEachIndexed { index, portfolioHistory ->
                            val value = portfolioHistory.value?.toFloat() ?: 0F
                            add(Entry(index.toFloat(), value, portfolioHistory.time))
                        }
                    }
                }
                is Error -> {
                }
                else -> {}
            }
        }
    }

    /**
     * Built once with the view model, so every observer shares this one stream.
     */
    val virtualDeposits: LiveData<Resource<VirtualDeposit>> =
            portfoliosRepository.virtualDeposits().asLiveData(viewModelScope.coroutineContext)

    /**
     * Each call returns a new LiveData over a new flow, so repeated calls do not share results.
     */
    fun getWalletHistory(symbol: String, type: TransactionType?): LiveData<Resource<List<WalletHistory>>> =
            bcClientRepository.fetchWalletHistory(
                    symbol = symbol,
                    type = type,
            ).asLiveData(viewModelScope.coroutineContext)

}
