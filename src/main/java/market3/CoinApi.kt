package market3

import ar.d_2
import com.milarex.exchange.data.model.Coin
import network.Resource

/**
 * sendOtp and resendOtp yield Resource<Void>, so only the outcome matters.
 */
interface CoinApi {
    fun getCoins(): d_2<Resource<List<Coin>>>
    fun sendOtp(mobile: String): d_2<Resource<Void>>
    fun resendOtp(mobile: String): d_2<Resource<Void>>
}
