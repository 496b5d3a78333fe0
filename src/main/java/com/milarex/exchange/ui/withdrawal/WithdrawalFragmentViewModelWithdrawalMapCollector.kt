/*
 * Forwards each received Resource to the downstream collector, rebuilt as the same variant.
 */
package com.milarex.exchange.ui.withdrawal

import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class WithdrawalFragmentViewModelWithdrawalMapCollector(
    private val downstream: FlowCollector<Resource<Any>>
) : FlowCollector<Resource<Any>> {
    override suspend fun emit(value: Resource<Any>) {
        // Success and Error are recreated from their own fields, while Loading is passed on as the
        // same object.
        downstream.emit(
            when (value) {
                is Resource.Success -> Resource.Success(value.data)
                is Resource.Error -> Resource.Error(value.exception, value.message)
                is Resource.Loading -> Resource.Loading
            }
        )
    }
}
