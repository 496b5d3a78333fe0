/*
 * Exposes the deposit screen's coin wallet lookup as LiveData. It turns the blockchain client
 * repository's flow for an asset and optional currency into observable data for the screen.
 */
package app.ui.deposit

import analytics.AnalyticsRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.common.ScopedViewModel
import bcclient.BcClientRepository
import com.milarex.exchange.data.model.CoinWallet
import resource.Resource
import exchange.ExchangeRepository
import setting.SettingRepository

class DepositViewModel(
  val bcClientRepository: BcClientRepository,
  val exchangeRepository: ExchangeRepository,
  val settingRepository: SettingRepository,
  val analyticsRepository: AnalyticsRepository
) : ScopedViewModel() {

  fun observeCoinWallet(asset: String, currency: String?): LiveData<Resource<CoinWallet>> {
    // Each call builds a new LiveData, so calling again starts another collection of the
    // repository flow. That collection runs in the view model's coroutine context.
    return bcClientRepository.getCoinWallet(asset, currency).asLiveData(viewModelScope.coroutineContext)
  }
}
