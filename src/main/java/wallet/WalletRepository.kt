/*
 * Declares the wallet reads. Each one returns a Flow of Resource values rather than a plain
 * result, so a caller waits past Loading for Success or Error.
 */
package wallet

import com.milarex.exchange.data.model.CoinWallet
import com.milarex.exchange.data.model.PortfolioHistory
import kotlinx.coroutines.flow.Flow
import resource.Resource

interface WalletRepository {
    /**
     * Each Success carries every coin wallet's address as one list.
     */
    fun getWalletAddresses(): Flow<Resource<List<CoinWallet>>>

    /**
     * The balance history between from and to in buckets of bucketWidth, of one symbol or of the
     * whole wallet.
     */
    fun getPortfoliosHistory(
        from: String, to: String, bucketWidth: String, symbol: String?, fillGap: Boolean?
    ): Flow<Resource<List<PortfolioHistory>>>
}
