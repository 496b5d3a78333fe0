/*
 * Reacts to each successful exchange overview: links every portfolio in the given list to its
 * asset info, rebuilds the usdt portfolio's detail, and creates zero-valued portfolios for
 * overview assets the list lacks, then publishes the list, the created ones and their
 * concatenation to the view model. Other resources and null data change nothing.
 */
package com.milarex.exchange.ui.wallets

import com.milarex.exchange.data.model.AssetPortfolioDetail
import com.milarex.exchange.data.model.ExchangeOverview
import com.milarex.exchange.data.model.Portfolio
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import java.util.Locale

class RollingPriceCollector(private val list: List<Portfolio>,
                                     private val model: WalletsFragmentViewModel
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.Success -> {
                (value.data as ExchangeOverview?)?.let { overview ->
                    val extraPortfolio = ArrayList(overview.assets)
                    list.forEach {
                        // The link becomes null when the overview has no such asset, clearing any
                        // earlier one.
                        it.assetInfo = overview.assets.firstOrNull { info -> info.asset == it.asset }
                        // The USDT portfolio gets its detail rebuilt from the current values
                        if ("${it.asset.uppercase(Locale.US)}USDT" == "USDTUSDT") {
                            // Reached only for the asset usdt in any letter case; the new detail
                            // copies four fields, using 0.0 wherever the old detail or the field
                            // is null.
                            val tmpDetail = AssetPortfolioDetail(
                                    gainLosePercentAllPortfolio = it.detail?.gainLosePercentAllPortfolio ?: 0.0,
                                    gainLose = it.detail?.gainLose ?: 0.0,
                                    gainLosePercent = it.detail?.gainLosePercent ?: 0.0,
                                    currentBlockedPrice = it.detail?.currentBlockedPrice ?: 0.0
                            )
                            it.detail = tmpDetail
                        }
                    }
                    // After this pass extraPortfolio holds only overview assets with no portfolio
                    // in the list.
                    list.forEach { p ->
                        overview.assets.firstOrNull { it.asset == p.asset }?.let { extraPortfolio.remove(it) }
                    }
                    val overviewPortfolio = ArrayList<Portfolio>().toMutableList()
                    extraPortfolio.forEach {
                        overviewPortfolio.add(
                                Portfolio(0L, 0.0, 0.0, 0.0, it.asset, assetInfo = overview.assets.firstOrNull { info -> info.asset == it.asset })
                        )
                    }
                    model.extraPortfolios.value = overviewPortfolio
                    model.portfolios.value = list
                    val fullList = ArrayList<Portfolio>()
                    fullList.addAll(list + overviewPortfolio)
                    model.combinedPortfolios.value = fullList

                }
            }
            else -> {}
        }
    }
}
