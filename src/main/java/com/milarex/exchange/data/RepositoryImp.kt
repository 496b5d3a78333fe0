/*
 * Implements DataRepository by packing query arguments into a Gson JsonObject and passing it to
 * AppApiHelper, whose Resource result is returned unchanged. Construction also registers a session
 * listener on the helper, whose logout callback writes into a one-slot channel that starts out
 * holding false.
 */
package com.milarex.exchange.data

import androidx.lifecycle.MutableLiveData
import app.data.DataRepository
import app.storage.PreferenceStore
import com.google.gson.JsonObject
import com.milarex.exchange.data.model.CoinWallet
import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.data.model.PortfolioHistory
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.data.remote.AppApiHelper
import resource.Resource
import kotlinx.coroutines.channels.Channel
import java.util.Locale

class RepositoryImp(
    sharedPrefHelper: PreferenceStore, val apiHelper: AppApiHelper
) : DataRepository {


    private val listOfSubscriptions: Lazy<ArrayList<Any>> = lazy { ArrayList() }

    private val rollingPrices: Channel<HashMap<String, RollingPrice>> = Channel(1)
    private val rollingPrice: Channel<RollingPrice> = Channel(1)

    /**
     * Capacity 1 lets this channel buffer only one Boolean, and the init block puts false into
     * that slot before any listener callback can run.
     */
    private val tokenRefreshed: Channel<Boolean> =
        Channel(1)


    init {

        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()

        tokenRefreshed.trySend(false)
        apiHelper.listener = object : AppApiHelper.SessionListener {
            override fun onTokenRefreshed(response: ImportantLoginResponse) {
            }

            override fun onLogout() {
                // trySend never suspends: if the single slot is still full, it returns a failed
                // result instead of waiting, and the true is not buffered.
                tokenRefreshed.trySend(true)
            }

            override fun onError(toString: String) {
            }
        }
    }


    override suspend fun getPortfoliosHistory(
        from: String,
        to: String,
        bucketWidth: String,
        symbol: String?,
        fillGap: Boolean?
    ): Resource<List<PortfolioHistory>> {
        val params = JsonObject()
        params.addProperty("from", from)
        params.addProperty("to", to)
        params.addProperty("bucketWidth", bucketWidth)
        // A null symbol is left out of the JSON. Locale.US keeps the uppercasing independent of
        // the device language, so "btc" is sent as "BTC".
        symbol?.let { params.addProperty("symbol", it.uppercase(Locale.US)) }
        // Unlike symbol, a null fillGap is not skipped: Gson stores it as an explicit JSON null.
        params.addProperty("fillGap", fillGap)
        // getPortfoliosHistory is reached with apiHelper as receiver, and its result comes back as
        // a Resource.
        return with(apiHelper) {
            getPortfoliosHistory(params)
        }
    }


    override suspend fun getWalletAddresses(
    ): Resource<List<CoinWallet>> {
        return with(apiHelper) {
            getWalletAddresses()
        }
    }


}
