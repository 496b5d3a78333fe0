/*
 * Converts each upstream resource into a Resource<Boolean>: Loading and Error pass through with
 * their message and code, and Success becomes the overview's bravavex enabled flag.
 */
package com.milarex.exchange.ui.wallets

import com.milarex.exchange.data.model.ExchangeOverview
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class BravaVexEnableMapper(private val collector: FlowCollector<Resource<Boolean>>)
    : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when(value) {
            is Resource.Loading -> {
                collector.emit(Resource.Loading.LOADING)
            }
            is Resource.Error -> {
                collector.emit(Resource.Error(value.message, value.code))
            }
            is Resource.Success -> {
                // A null overview or any null link in the configs chain yields false, not an
                // error.
                val exchangeOverview = value.data as ExchangeOverview?
                collector.emit(Resource.Success(exchangeOverview?.configs?.bravaVexVisibility?.bravavex?.enabled ?: false))
            }
        }
    }
}
