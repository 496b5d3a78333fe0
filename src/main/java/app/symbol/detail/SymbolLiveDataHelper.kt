/*
 * Adds an extension on OrderBookViewModel that wraps a flow as LiveData collected in
 * viewModelScope's context, so collection ends when that scope is cancelled. A given timeout sets
 * how long collection keeps running after the last observer leaves.
 */
package app.symbol.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow

/**
 * Converts a flow to LiveData that runs in the view model's scope.
 * Without a timeout the library's default one is used.
 */
object SymbolLiveDataHelper {

    fun <T> OrderBookViewModel.asLiveData(
        flow: Flow<T>,
        timeoutInMs: Long? = null,
    ): LiveData<T> {
        return if (timeoutInMs == null) {
            flow.asLiveData(viewModelScope.coroutineContext)
        } else {
            flow.asLiveData(viewModelScope.coroutineContext, timeoutInMs)
        }
    }
}
