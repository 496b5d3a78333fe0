/*
 * Serves exchange reference data (trading symbols, assets, market list and KYC levels) to callers
 * as cold flows of Resource values that run on the IO dispatcher. Every method first tries the
 * ExchangeOverview held in memory and otherwise asks the API helper for a full overview, then
 * picks out the part it needs. Only getExchangeOverview stores a fetched overview, so the other
 * methods serve data from memory only after it has completed once.
 */
package com.milarex.exchange.data.repositories.exchange

import com.milarex.exchange.data.model.Asset
import com.milarex.exchange.data.model.ExchangeOverview
import com.milarex.exchange.data.model.KYCLevel
import com.milarex.exchange.data.remote.exchange.ExchangeApiHelperImp
import com.milarex.exchange.data.repositories.baseRepository.BaseRepository
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import exchange.ExchangeRepository
import resource.Resource
import storage2.SharedPrefsStore
import kotlinx.coroutines.Dispatchers

/**
 * Keeps a reference to the API helper for its own calls and also hands it to BaseRepository; the
 * shared-preferences store is accepted but not kept.
 */
internal class ExchangeRepositoryImp(
    sharedPrefHelper: SharedPrefsStore,
    private val contentApiHelper: ExchangeApiHelperImp
) : BaseRepository(contentApiHelper), ExchangeRepository {

    /**
     * Stays null until getExchangeOverview succeeds, and each getter treats a non-null value as a
     * hit that skips the network.
     */
    private var exchangeOverview: ExchangeOverview? = null


    /**
     * Emits Loading and then exactly one outcome: the stored overview, or the fetched one after
     * its symbols are linked to their assets. A Loading result from the helper is dropped by the
     * else branch.
     */
    override fun getExchangeOverview(from: String) = flow {
        emit(Resource.Loading)

        exchangeOverview?.let {
            emit(Resource.Success(it))
            return@flow
        }

            when (val response = contentApiHelper.getExchangeOverview(from)) {
                is Resource.Success -> {
                    // Sets each symbol's baseAssetItem to the asset whose code equals its
                    // baseAsset, or to null when none matches; for example, baseAsset "X" with
                    // assets [X, Y] links to X.
                    response.data?.symbols?.forEach { symbolItem ->
                        symbolItem.baseAssetItem =
                            response.data.assets.find { asset -> symbolItem.baseAsset == asset.asset }
                    }
                    // Stored only after linking, so later cache hits return symbols that already
                    // carry baseAssetItem.
                    exchangeOverview = response.data
                    emit(Resource.Success(response.data))
                }
                is Resource.Error -> emit(Resource.Error(response.message, response.code))
                else -> {}
            }

    }.flowOn(Dispatchers.IO)


    /**
     * Resolves each configured market code to its Asset, keeping the config order and skipping
     * codes with no asset; markets ["A","B"] with only asset A yields [A].
     */
    override fun getMarketsAssets() = flow {

        val markets = arrayListOf<Asset>()

        // Runs only when the stored overview has a market list; otherwise the code falls through
        // to a fresh fetch.
        exchangeOverview?.configs?.markets?.let { m ->
            exchangeOverview?.let {
                m.forEach { s ->
                    findAsset(s)?.let {
                        markets.add(it)
                    }
                }
            }
            emit(Resource.Success(markets))
            return@flow
        }

            // Unlike the cache path, this one emits nothing when data, configs or markets is null.
            when (val response = contentApiHelper.getExchangeOverview("examplex")) {
                is Resource.Loading -> emit(Resource.Loading)
                is Resource.Success -> {
                    response.data?.let { overview ->
                        overview.configs?.markets?.let { m ->
                            m.forEach { s ->
                                overview.assets.find { it.asset == s }?.let {
                                    markets.add(it)
                                }
                            }

                            emit(Resource.Success(markets))
                        }
                    }
                }
                is Resource.Error -> emit(Resource.Error(response.message, response.code))
            }

    }.flowOn(Dispatchers.IO)

    /**
     * A null market returns every symbol; otherwise only the symbols whose quoteAsset equals the
     * market are returned.
     */
    override fun getSymbolsByMarket(market: String?) = flow {

        exchangeOverview?.symbols?.let { symbols ->
            if (market == null)
                emit(Resource.Success(symbols))
            else
                emit(Resource.Success(symbols.filter { it.quoteAsset == market }))
            return@flow
        }

            when (val response = contentApiHelper.getExchangeOverview("examplex")) {
                is Resource.Loading -> emit(Resource.Loading)
                is Resource.Success -> {
                    response.data?.symbols?.let { symbols ->
                        if (market == null)
                            emit(Resource.Success(symbols))
                        else
                            emit(Resource.Success(symbols.filter { it.quoteAsset == market }))
                    }
                }
                is Resource.Error -> emit(Resource.Error(response.message, response.code))
            }

    }.flowOn(Dispatchers.IO)

    override fun getSymbolInfo(symbol: String) = flow {

        exchangeOverview?.symbols?.let {
            // find returns null for an unknown symbol, so callers can receive Success holding
            // null.
            emit(Resource.Success(it.find { s -> s.symbol == symbol }))
            return@flow
        }

            when (val response = contentApiHelper.getExchangeOverview("examplex")) {
                is Resource.Loading -> emit(Resource.Loading)
                is Resource.Success ->
                    response.data?.symbols?.let {
                        emit(Resource.Success(it.find { s -> s.symbol == symbol }))
                    }
                is Resource.Error -> emit(Resource.Error(response.message, response.code))
            }

    }.flowOn(Dispatchers.IO)

    /**
     * Both paths return the levels sorted in descending order, because the comparator swaps its
     * arguments; levels 1, 3, 2 come out as 3, 2, 1.
     */
    override fun getKYCLevels() = flow {

        exchangeOverview?.configs?.kycLevels?.let {
            emit(Resource.Success(it.sortedWith(object : Comparator<KYCLevel> {
                override fun compare(o1: KYCLevel, o2: KYCLevel): Int {
                    return compareValues(o2.level, o1.level)
                }
            })))
            return@flow
        }

            when (val response = contentApiHelper.getExchangeOverview("examplex")) {
                is Resource.Loading -> emit(Resource.Loading)
                is Resource.Success -> {
                    response.data?.configs?.kycLevels?.let {
                        emit(Resource.Success(it.sortedWith(object : Comparator<KYCLevel> {
                            override fun compare(o1: KYCLevel, o2: KYCLevel): Int {
                                return compareValues(o2.level, o1.level)
                            }
                        })))
                    }
                }
                is Resource.Error -> emit(Resource.Error(response.message, response.code))
            }

    }.flowOn(Dispatchers.IO)


    override fun getAssets() = flow {
        // This getter and getExchangeOverview always emit Loading before any cache check, so even
        // a cache hit produces two emissions.
        emit(Resource.Loading)

        exchangeOverview?.assets?.let {
            emit(Resource.Success(it))
            return@flow
        }

            when (val response = contentApiHelper.getExchangeOverview("examplex")) {
                is Resource.Loading -> emit(Resource.Loading)
                is Resource.Success -> {
                    response.data?.assets?.let {
                        emit(Resource.Success(it))
                    }
                }
                is Resource.Error -> emit(Resource.Error(response.message, response.code))
            }

    }.flowOn(Dispatchers.IO)


    /**
     * Matches on the asset field, and an unknown code gives Success holding null.
     */
    override fun getAssetInfo(asset: String) = flow {

        exchangeOverview?.assets?.let {
            emit(Resource.Success(it.find { s -> s.asset == asset }))
            return@flow
        }

            when (val response = contentApiHelper.getExchangeOverview("examplex")) {
                is Resource.Loading -> emit(Resource.Loading)
                is Resource.Success ->
                    response.data?.assets?.let {
                        emit(Resource.Success(it.find { s -> s.asset == asset }))
                    }
                is Resource.Error -> emit(Resource.Error(response.message, response.code))
            }

    }.flowOn(Dispatchers.IO)


    /**
     * Reads only the in-memory overview and returns null when it is absent or holds no matching
     * asset.
     */
    private fun findAsset(asset: String): Asset? {
        return exchangeOverview?.assets?.find { asset == it.asset }
    }


}
