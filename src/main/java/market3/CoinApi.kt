package market3

import com.milarex.exchange.data.model.Coin
import kotlinx.coroutines.flow.Flow
import resource.Resource

/**
 * addSymbolToWatchlist and deleteSymbolFromFavorites yield Resource<Void>, so only the outcome matters.
 */
interface CoinApi {
    fun getFavoriteCoins(): Flow<Resource<List<Coin>>>
    fun addSymbolToWatchlist(symbol: String): Flow<Resource<Void>>
    fun deleteSymbolFromFavorites(symbol: String): Flow<Resource<Void>>
}
