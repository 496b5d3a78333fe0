/*
 * The contract for wallet transactions: implementations supply the abstract calls, and the default
 * methods build on them. fetchWalletHistory fixes the page size and sort, getCoinWallet turns a
 * missing wallet into an error, and observeUpdates and observeWalletHistory only forward. Every
 * result arrives as a flow of Resource.
 */
package bcclient

import com.milarex.exchange.data.model.CoinWallet
import com.milarex.exchange.data.model.TransactionType
import com.milarex.exchange.data.model.WalletHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import resource.Resource

/**
 * Deposits, withdrawals and the blockchain transaction history of the account.
 */
interface BcClientRepository {
    /**
     * Emits true after a history, detail or withdrawal request succeeds.
     */
    fun observeLoadingState(): MutableSharedFlow<Boolean>
    fun getWalletHistoryDetail(transactionId: Long): Flow<Resource<WalletHistory>>
    fun getAssetWallet(asset: String, network: String?): Flow<Resource<CoinWallet?>>
    fun getWalletHistory(
        type: TransactionType?,
        symbol: String?,
        perPage: Int,
        sort: String,
        userId: Long?,
        page: Int?
    ): Flow<Resource<MutableList<WalletHistory>>>

    fun withdrawal(
        amount: Double,
        toAddress: String,
        asset: String,
        network: String,
        memo: String?,
        xAuthorization: String
    ): Flow<Resource<Any?>>

    /**
     * Success(true) when the user has at least one deposit.
     */
    fun countOfDeposits(userId: Long): Flow<Resource<Boolean?>>

    /**
     * True after a history, detail or withdrawal request succeeds, as observeLoadingState.
     */
    fun observeUpdates(): Flow<Boolean> = observeLoadingState()

    /**
     * The deposit wallet of asset on network; a success without a wallet becomes an error.
     */
    fun getCoinWallet(asset: String, network: String? = null): Flow<Resource<CoinWallet>> =
        getAssetWallet(asset, network).map {
            // A Success with null data becomes an Error; for example, asset "BTC" gives Error("No
            // BTC wallet"). Loading and Error pass through unchanged, so a Success here always
            // holds a wallet.
            when (it) {
                is Resource.Success -> it.data?.let { wallet -> Resource.Success(wallet) }
                    ?: Resource.Error("No $asset wallet")
                is Resource.Error -> it
                is Resource.Loading -> it
            }
        }

    /**
     * A plain alias of getWalletHistoryDetail with no mapping.
     */
    fun observeWalletHistory(transactionId: Long): Flow<Resource<WalletHistory>> =
        getWalletHistoryDetail(transactionId)

    /**
     * One page of the history, newest first: of one type (all when null), of one asset (all when
     * null), and of one wallet (the user id it belongs to; any when null).
     */
    fun fetchWalletHistory(
        type: TransactionType?,
        symbol: String? = null,
        page: Int? = 1,
        walletId: Long? = null
    ): Flow<Resource<MutableList<WalletHistory>>> =
        getWalletHistory(type, symbol, HISTORY_PAGE_SIZE, "-id", walletId, page)

    companion object {
        // This is the perPage that fetchWalletHistory sends. With the sort "-id" the highest ids
        // come first, and walletId is passed as the userId argument.
        const val HISTORY_PAGE_SIZE = 20
    }
}
