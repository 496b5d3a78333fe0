/*
 * Produces LiveData of per-asset PNL items, each enriched with its matching asset record, by
 * combining two repository flows. combine re-runs whenever either flow emits and uses the latest
 * value of each.
 */
package com.milarex.exchange.ui.wallets.pnl

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.milarex.exchange.data.model.AssetPNLItem
import app.common.ScopedViewModel
import exchange.ExchangeRepository
import kotlinx.coroutines.flow.combine
import reporting.ReportingRepository
import resource.Resource

class PNLSharedViewModel(
    private val reportingRepository: ReportingRepository,
    private val exchangeRepository: ExchangeRepository
) : ScopedViewModel() {

    fun getUserPNLList(): LiveData<Resource<List<AssetPNLItem>>> =
        reportingRepository.getAssetsPNL().combine(exchangeRepository.getAssets()) { usersPNL, assets ->
            return@combine if (usersPNL is Resource.Success && assets is Resource.Success) {
                // The result is Success only when both sources succeed. Otherwise the PNL error
                // wins, then the asset error, else Loading. Example: PNL Loading with assets Error
                // yields Error carrying the assets' code and message.
                val data = usersPNL.data
                // Items are changed in place. The first asset with the same asset value is
                // attached, and an item with no match gets null.
                data?.forEach { item ->
                    item.assetData = assets.data?.firstOrNull { it.asset == item.asset }
                }
                Resource.Success(data)
            } else if (usersPNL is Resource.Error) {
                Resource.Error(usersPNL.code, usersPNL.message)
            } else if (assets is Resource.Error) {
                Resource.Error(assets.code, assets.message)
            } else {
                Resource.Loading.LOADING
            }
        }.asLiveData(coroutineContext)
}
