/*
 * Holds the two data sources of the convert sheet and a coroutine context for loading from them.
 */
package tetherlandconvert

import androidx.lifecycle.viewModelScope
import app.common.ScopedViewModel
import app.portfolio.PortfolioRepository
import app.tether.BravaVexApi
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The USDT/toman convert sheet: the BravaVex rate and account, and the user's USDT portfolio.
 * dispatcher runs the loads off the main thread and ends with the view model.
 */
class BravaVexConvertFragmentViewModel(
    val bravaVexRepository: BravaVexApi,
    val portfolioRepository: PortfolioRepository
) : ScopedViewModel() {
    /**
     * Built anew on each read from the view model scope's context plus the IO dispatcher, so work
     * run with it happens on IO threads and is cancelled when the view model is cleared.
     */
    val dispatcher: CoroutineContext
        get() = viewModelScope.coroutineContext + Dispatchers.IO
}
