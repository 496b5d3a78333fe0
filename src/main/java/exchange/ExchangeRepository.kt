/*
 * Exchange metadata as Flows of Resource, so callers see loading, success and error states. The
 * default methods all lead to abstract ones: fetchExchangeOverview and getOverviewFlow go to
 * getExchangeOverview with the source "milarex", and allAssetsFlow goes to getAssets.
 */
package exchange

import com.milarex.exchange.data.model.Asset
import com.milarex.exchange.data.model.ExchangeOverview
import com.milarex.exchange.data.model.KYCLevel
import com.milarex.exchange.data.model.SymbolsItem
import kotlinx.coroutines.flow.Flow
import resource.Resource

/**
 * The exchange overview (symbols, assets, configs) and the lookups made from it.
 */
interface ExchangeRepository {
    fun getExchangeOverview(from: String): Flow<Resource<ExchangeOverview>>

    /**
     * The assets named in configs.markets, in that order.
     */
    fun getMarketsAssets(): Flow<Resource<List<Asset>>>

    /**
     * Every symbol when market is null, else the symbols quoted in market.
     */
    fun getSymbolsByMarket(market: String?): Flow<Resource<List<SymbolsItem>>>
    fun getSymbolInfo(symbol: String): Flow<Resource<SymbolsItem?>>
    fun getKYCLevels(): Flow<Resource<List<KYCLevel>>>
    fun getAssets(): Flow<Resource<List<Asset>>>
    fun getAssetInfo(asset: String): Flow<Resource<Asset?>>

    /**
     * The overview as the app itself asks for it.
     */
    fun fetchExchangeOverview(): Flow<Resource<ExchangeOverview>> = getExchangeOverview("milarex")

    /**
     * Delegates to fetchExchangeOverview, so an implementation that overrides that method changes
     * this one too.
     */
    fun getOverviewFlow(): Flow<Resource<ExchangeOverview>> = fetchExchangeOverview()

    fun allAssetsFlow(): Flow<Resource<List<Asset>>> = getAssets()
}
