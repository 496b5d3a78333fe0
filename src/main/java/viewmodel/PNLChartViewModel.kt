/*
 * Exposes the reporting repository and a coroutine context for the chart fetches.
 */
package viewmodel

import androidx.lifecycle.viewModelScope
import app.common.ScopedViewModel
import kotlinx.coroutines.Dispatchers
import reporting.ReportingRepository
import kotlin.coroutines.CoroutineContext

/**
 * The PnL charts of a date range. ioContext runs the fetch off the main thread and ends with the
 * view model.
 */
class PNLChartViewModel(val repository: ReportingRepository) : ScopedViewModel() {
    /**
     * A getter, so every read builds a new context from viewModelScope's context plus the IO
     * dispatcher.
     */
    val ioContext: CoroutineContext
        get() = viewModelScope.coroutineContext + Dispatchers.IO
}
