/*
 * Holds the withdrawal-address screen's data: the wallet repository, the context to collect on,
 * and the last loaded list as LiveData.
 */
package withdrawaladdresses

import androidx.lifecycle.MutableLiveData
import app.common.ScopedViewModel
import com.milarex.exchange.data.model.CoinWallet
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import wallet.WalletRepository

/**
 * The saved withdrawal addresses; repository loads them, and they are collected on dispatcher.
 */
class WithdrawalAddressesViewModel(val repository: WalletRepository) : ScopedViewModel() {

    /**
     * This is plain Dispatchers.IO with no Job of its own, so only the scope that launches on it
     * can cancel the work.
     */
    val dispatcher: CoroutineContext = Dispatchers.IO

    /**
     * The last list of addresses loaded by loadWalletAddresses.
     */
    val addresses: MutableLiveData<List<CoinWallet>> = MutableLiveData()
}
