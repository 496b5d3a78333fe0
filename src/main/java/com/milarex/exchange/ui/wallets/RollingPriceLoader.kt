/*
 * Feeds the exchange overview flow into a RollingPriceCollector for the given portfolios,
 * suspending until it completes.
 */
package com.milarex.exchange.ui.wallets

import com.milarex.exchange.data.model.Portfolio

class RollingPriceLoader(private val model: WalletsFragmentViewModel, private val list: List<Portfolio>) {

    suspend fun run() {
        model.exchangeRepository.fetchExchangeOverview().collect(RollingPriceCollector(list, model))
    }
}
