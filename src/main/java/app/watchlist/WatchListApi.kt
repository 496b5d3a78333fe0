/*
 * Declares Retrofit suspend endpoints that add, fetch and remove favorite coins on misc/favcoins.
 * DELETE goes through @HTTP with hasBody, because Retrofit's @DELETE cannot carry a body.
 */
package app.watchlist

import core.BaseApi
import com.milarex.exchange.data.model.Coin
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import okhttp3.RequestBody
import retrofit2.Response

interface WatchListApi : BaseApi {

    @POST("misc/favcoins")
    suspend fun addFavoriteCoins(@Body jsonObject: RequestBody): Response<Void>

    @GET("misc/favcoins")
    suspend fun getFavoriteCoins(): Response<List<Coin>>

    @HTTP(hasBody = true, method = "DELETE", path = "misc/favcoins")
    suspend fun removeFavoriteCoins(@Body jsonObject: RequestBody): Response<Void>
}
