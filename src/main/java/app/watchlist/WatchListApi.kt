package app.watchlist

import api.BaseApi
import com.milarex.exchange.data.model.Coin
import dt.a_2
import dt.f_2
import dt.h_2
import dt.o_2
import okhttp3.j_2
import retrofit2.Response

interface WatchListApi : BaseApi {

    @o_2("misc/favcoins")
    suspend fun addFavoriteCoins(@a_2 jsonObject: j_2): Response<Void>

    @f_2("misc/favcoins")
    suspend fun getFavoriteCoins(): Response<List<Coin>>

    /**
     * All three calls share one path; hasBody lets this DELETE send a JSON body like the add call.
     */
    @h_2(hasBody = true, method = "DELETE", path = "misc/favcoins")
    suspend fun removeFavoriteCoins(@a_2 jsonObject: j_2): Response<Void>
}
