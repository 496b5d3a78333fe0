/*
 * Merges portfolio, asset and price resources into one list for picking a coin. When all three
 * succeed, each asset is matched by symbol to its API portfolio. A matched portfolio gets its
 * price detail, and an unmatched asset gets a zero-balance placeholder. Priced portfolios come
 * first, sorted by PortfolioValueComparator, then the placeholders in asset order. Otherwise it
 * reports Loading, or the first error found in the order portfolios, prices, assets.
 */
package com.milarex.exchange.ui.wallets.selectCoinFromWalletPorfolios

import com.milarex.exchange.data.model.Asset
import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.data.model.PortfolioSummery
import resource.Resource

@Suppress("ComplexCondition")
internal fun combineAllAssets(
    resApi: Resource<List<Portfolio>>,
    resAssets: Resource<List<Asset>>,
    resPrices: Resource<PortfolioSummery>
): Resource<List<Portfolio>>? {
    return if (resApi is Resource.Success && resAssets is Resource.Success && resPrices is Resource.Success) {
        val listApi = resApi.data
        val listAssets = resAssets.data
        val listSummary = resPrices.data
        val listZeroPortfolio = mutableListOf<Portfolio>()
        val listData = mutableListOf<Portfolio>()

        // A null asset list gives a null result, not a Resource.
        if (listAssets == null) {
            null
        } else {
            // Assets without a portfolio get a zero placeholder; existing ones get their price details.
            listAssets.forEachIndexed { index, asset ->
                val selectedItem = listApi?.find { it.asset == asset.asset }
                if (selectedItem == null) {
                    listZeroPortfolio.add(
                        Portfolio(
                            id = index,
                            balance = 0.0,
                            availableBalance = 0.0,
                            change = 0.0,
                            asset = asset.asset
                        )
                    )
                } else {
                    // Mutates the API portfolio in place; detail becomes null when the summary has
                    // no entry for this asset.
                    selectedItem.apply { detail = listSummary?.detail?.get(selectedItem.asset) }
                }
            }
            // Example: API [BTC] with assets [BTC, ETH] gives [BTC, then an ETH placeholder with
            // id 1]; API portfolios with no matching asset are kept as well.
            val listCombined = if (listApi.isNullOrEmpty()) listZeroPortfolio
            else listApi.sortedWith(PortfolioValueComparator()) + listZeroPortfolio

            listData.apply {
                addAll(listCombined)
            }
            Resource.Success(listData)
        }
    } else if (resApi is Resource.Loading || resAssets is Resource.Loading) {
        Resource.Loading.LOADING
    } else if (resApi is Resource.Error) Resource.Error(resApi.exception, resApi.message)
    else if (resPrices is Resource.Error) Resource.Error(resPrices.exception, resPrices.message)
    else if (resAssets is Resource.Error) Resource.Error(resAssets.exception, resAssets.message)
    else Resource.Loading.LOADING
}
