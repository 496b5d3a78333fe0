/*
 * Wraps a downstream collector and re-emits each Resource as a new instance of the same variant,
 * carrying over the success data or the error code and message.
 */
package com.milarex.exchange.ui.profile

import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class LogoutResultCollector(
    private val downstream: FlowCollector<Resource<Void>>,
) : FlowCollector<Resource<Void>> {

    override suspend fun emit(result: Resource<Void>) {
        val newResult = when (result) {
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(result.data)
            is Resource.Error -> Resource.Error(result.code, result.message)
        }
        downstream.emit(newResult)
    }
}
