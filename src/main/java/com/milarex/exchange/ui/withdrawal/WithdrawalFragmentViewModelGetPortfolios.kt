/*
 * Loads the first portfolio for a symbol into the withdrawal view model's portfolioLiveData.
 * loadPortfolios starts getPortfolios on viewModelScope, and getPortfolios writes the value only
 * after a non-empty success from portfoliosRepository.
 */
package com.milarex.exchange.ui.withdrawal

import resource.Resource
import app.withdrawal.WithdrawalViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Only the first portfolio is kept. On failure or an empty list, portfolioLiveData keeps its
 * previous value.
 */
internal suspend fun WithdrawalViewModel.getPortfolios(symbol: String) {
    val portfoliosResource = portfoliosRepository.fetchPortfolios(symbol)
    if (portfoliosResource is Resource.Success && !portfoliosResource.data.isNullOrEmpty()) {

        val portfolio = portfoliosResource.data.first()

        // LiveData's value setter has to run on the main thread, and viewModelScope provides that
        // for loadPortfolios.
        portfolioLiveData.value = portfolio
    }
}

/**
 * Starts getPortfolios on the view model's scope, for callers that cannot suspend.
 */
fun WithdrawalViewModel.loadPortfolios(symbol: String) {
    viewModelScope.launch { getPortfolios(symbol) }
}
