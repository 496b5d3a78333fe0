package app.withdrawal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.UserRepository
import app.common.ScopedViewModel
import app.data.DataRepository
import app.portfolio.PortfolioRepository
import app.utils.StatusCheckerUtil
import app.bcclient.BcClientRepository
import com.milarex.exchange.data.model.Portfolio
import app.exchange.ExchangeRepository
import market2.MarketRepository
import setting.SettingRepository
import app.wallet.WalletRepository
import kotlinx.coroutines.cancel
import analytics.AnalyticsRepository

/**
 * Holds the repositories used by the withdrawal screen, plus the current portfolio.
 */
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
     * This has no value until a portfolio is posted, so observers get nothing before that.
     */
    var currentPortfolio: MutableLiveData<Portfolio> = MutableLiveData()

    /**
     * Each call reads straight from settingRepository, and nothing is cached here.
     */
    val settingValue: String get() = settingRepository.getLanguage()

    override fun onCleared() {
        super.onCleared()
        // This cancels any coroutines still running in viewModelScope once the view model is
        // cleared.
        viewModelScope.coroutineContext.cancel()
    }
}
