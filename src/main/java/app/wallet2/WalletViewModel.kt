/*
 * Gives wallet screens their repositories as public properties, plus LiveData for virtual deposits
 * and wallet history. Each LiveData comes from a repository flow through asLiveData with the
 * viewModelScope context, so a flow is collected only while the LiveData has active observers.
 */
package app.wallet2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import bcclient.BcClientRepository
import app.common.ScopedViewModel
import resource.Resource
import app.portfolio.PortfolioRepository
import setting.SettingRepository
import wallet.WalletRepository
import app.auth.UserRepository
import com.milarex.exchange.data.model.TransactionType
import com.milarex.exchange.data.model.VirtualDeposit
import com.milarex.exchange.data.model.WalletHistory
import market2.MarketRepository

class WalletViewModel(
    val marketRepository: MarketRepository,
    val portfoliosRepository: PortfolioRepository,
    val settingRepository: SettingRepository,
    val walletRepository: WalletRepository,
    val bcClientRepository: BcClientRepository,
    val userRepository: UserRepository,
) : ScopedViewModel() {
    init {
        // Instance is created but never kept
        MutableLiveData<Any>()
    }

    /**
     * Built once at construction, so getVirtualDeposits is requested once per view model, and
     * collection starts when the first observer attaches.
     */
    val virtualDepositLive: LiveData<Resource<VirtualDeposit>> =
        portfoliosRepository.getVirtualDeposits().asLiveData(viewModelScope.coroutineContext)

    /**
     * Each call builds a new flow and LiveData, so callers should keep the returned instance. The
     * repository takes type before symbol, the reverse of this method.
     */
    fun getWalletHistory(symbol: String, type: TransactionType?): LiveData<Resource<List<WalletHistory>>> {
        return bcClientRepository.fetchWalletHistory(type, symbol).asLiveData(viewModelScope.coroutineContext)
    }
}
