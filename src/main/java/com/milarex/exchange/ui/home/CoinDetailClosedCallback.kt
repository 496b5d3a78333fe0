/*
 * Runs when a coin detail view closes. It marks the home fragment as not hidden, re-attaches the
 * portfolio observer for logged-in users, and resubscribes to rolling prices.
 */
package com.milarex.exchange.ui.home

class CoinDetailClosedCallback(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.hiddenLiveData.value = false
        if (homeFragment.viewModel.isLoggedIn()) {
            homeFragment.viewModel.portfolioSummary.observe(
                homeFragment.viewLifecycleOwner,
                homeFragment.portfolioObserver
            )
        }
        homeFragment.observeRollingPrices()
    }
}
