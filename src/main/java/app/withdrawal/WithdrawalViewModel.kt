/*
 * Holds the repositories the withdrawal screen uses and sends the withdrawal request. withdrawal
 * hands the request to bcClientRepository and wraps the returned flow in
 * WithdrawalFragmentViewModelWithdrawalMap. settingValue reads the language on each access, and
 * portfolioLiveData is an observable holder for a Portfolio. Clearing the model cancels its
 * viewModelScope.
 */
package app.withdrawal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.UserRepository
import app.common.ScopedViewModel
import app.data.DataRepository
import app.portfolio.PortfolioRepository
import app.utils.StatusCheckerUtil
import bcclient.BcClientRepository
import com.milarex.exchange.data.model.Portfolio
import exchange.ExchangeRepository
import market2.MarketRepository
import setting.SettingRepository
import wallet.WalletRepository
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import resource.Resource
import com.milarex.exchange.ui.withdrawal.WithdrawalFragmentViewModelWithdrawalMap
import analytics.AnalyticsRepository

class WithdrawalViewModel(
    val repository: DataRepository,
    val portfoliosRepository: PortfolioRepository,
    val marketRepository: MarketRepository,
    val walletRepository: WalletRepository,
    val exchangeRepository: ExchangeRepository,
    val settingRepository: SettingRepository,
    val userRepository: UserRepository,
    val statusCheckerUtil: StatusCheckerUtil,
    val analyticsRepository: AnalyticsRepository,
    val bcClientRepository: BcClientRepository
) : ScopedViewModel() {

    init {
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    /**
     * It starts empty, so observers receive nothing until a Portfolio is set or posted.
     */
    var portfolioLiveData: MutableLiveData<Portfolio> = MutableLiveData()

    /**
     * The value is not cached: each read calls getLanguage again, so a language change shows on
     * the next access.
     */
    val settingValue: String get() = settingRepository.getLanguage()

    /**
     * Sends the withdrawal request; xAuthorization is the access token of the IMPORTANT login
     * that approved it.
     */
    @Suppress("UNCHECKED_CAST")
    fun withdrawal(
        amount: Double,
        address: String,
        asset: String,
        network: String,
        memo: String?,
        xAuthorization: String
    ): Flow<Resource<Any>> = WithdrawalFragmentViewModelWithdrawalMap(
        bcClientRepository.withdrawal(amount, address, asset, network, memo, xAuthorization)
            as Flow<Resource<Any>>
    )

    /**
     * super runs first, and then the scope's context is cancelled, which stops any coroutines
     * still running in viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelScope.coroutineContext.cancel()
    }
}
