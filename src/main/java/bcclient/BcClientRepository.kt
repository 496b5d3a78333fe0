package bcclient

import com.milarex.exchange.data.model.CoinWallet
import com.milarex.exchange.data.model.TransactionType
import com.milarex.exchange.data.model.WalletHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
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
}
