package com.milarex.exchange.data

import androidx.lifecycle.MutableLiveData
import com.milarex.exchange.data.model.CoinWallet
import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.data.model.PortfolioHistory
import com.milarex.exchange.data.model.RollingPrice
import com.milarex.exchange.data.remote.AppApiHelper
import com.milarex.exchange.data.remote.portfoliosHistoryCall
import com.milarex.exchange.data.remote.walletAddressesCall
import dc.Resource
import kotlinx.coroutines.channels.Channel
import ob.Repository
import pb.SharedPrefHelper
import java.util.Locale
import z9.QueryParams

/**
 * Registers itself as apiHelper's session listener on construction, so only the last repository
 * built receives that helper's callbacks.
 */
class RepositoryImp(
    sharedPrefHelper: SharedPrefHelper, val apiHelper: AppApiHelper
) : Repository {


    private val listOfSubscriptions: Lazy<ArrayList<Any>> = lazy { ArrayList() }

    private val rollingPrices: Channel<HashMap<String, RollingPrice>> = Channel(1)
    private val rollingPrice: Channel<RollingPrice> = Channel(1)

    private val tokenRefreshed: Channel<Boolean> =
        Channel(1)


    init {

        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()

        // tokenRefreshed holds one value at most. This false fills its slot, so the true offered
        // on logout is dropped unless a reader has taken the false first.
        tokenRefreshed.offer(false)
        apiHelper.listener = object : AppApiHelper.SessionListener {
            override fun onTokenRefreshed(response: ImportantLoginResponse?) {
            }

            override fun onLogout() {
                tokenRefreshed.offer(true)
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
        val params = QueryParams()
        params.param("from", from)
        params.param("to", to)
        params.param("bucketWidth", bucketWidth)
        // Locale.US keeps the uppercasing independent of device language. A null symbol leaves the
        // parameter out entirely.
        symbol?.let { params.param("symbol", it.uppercase(Locale.US)) }
        params.param("fillGap", fillGap)
        // safeApiCall is reached with apiHelper as receiver, and its result comes back as a
        // Resource.
        return with(apiHelper) {
            safeApiCall(portfoliosHistoryCall(params))
        }
    }


    override suspend fun getWalletAddresses(
    ): Resource<List<CoinWallet>> {
        return with(apiHelper) {
            safeApiCall(walletAddressesCall())
        }
    }


}
