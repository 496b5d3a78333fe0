/*
 * Exposes the repositories the terms sheet uses, and the coroutine context for turning their flows
 * into LiveData.
 */
package app.lorrilin

import analytics.AnalyticsRepository
import androidx.lifecycle.viewModelScope
import app.common.ScopedViewModel
import app.tether.BravaVexApi
import kotlin.coroutines.CoroutineContext

/**
 * The BravaVex terms sheet: registration with BravaVex and its analytics. context is the view
 * model's coroutine context, ending with the view model.
 */
class BravaVexTermsViewModel(
    val bravaVexRepository: BravaVexApi,
    val analyticsRepository: AnalyticsRepository
) : ScopedViewModel() {
    /**
     * This is a getter, not a stored value, so every read goes through viewModelScope.
     */
    val context: CoroutineContext
        get() = viewModelScope.coroutineContext
}
