package com.milarex.exchange.ui.withdrawal

import resource.Resource
import app.withdrawal.WithdrawalViewModel

/**
 * Only the first portfolio is kept. On failure or an empty list, portfolioLiveData keeps its
 * previous value.
 */
internal suspend fun WithdrawalViewModel.getPortfolios(symbol: String) {
    val portfoliosResource = portfoliosRepository.fetchPortfolios(symbol)
    if (portfoliosResource is Resource.Success && !portfoliosResource.data.isNullOrEmpty()) {

        val portfolio = portfoliosResource.data.first()

        portfolioLiveData.value = portfolio
    }
}
