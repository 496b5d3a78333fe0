/*
 * A cold Flow: nothing runs until collect, which collects upstream and passes each value through
 * WithdrawalFragmentViewModelWithdrawalMapCollector to the caller's collector.
 */
package com.milarex.exchange.ui.withdrawal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class WithdrawalFragmentViewModelWithdrawalMap(
    private val upstream: Flow<Resource<Any>>
) : Flow<Resource<Any>> {
    override suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        upstream.collect(WithdrawalFragmentViewModelWithdrawalMapCollector(collector))
    }
}
