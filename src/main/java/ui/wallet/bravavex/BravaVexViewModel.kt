package ui.wallet.bravavex

import analytics.AnalyticsRepository
import androidx.lifecycle.viewModelScope
import app.common.ScopedViewModel
import app.tether.BravaVexApi
import com.milarex.exchange.data.model.TetherInfoDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import resource.Resource
import kotlin.coroutines.CoroutineContext

/**
 * Both repositories are public so the activation click listener can reach them through the
 * fragment.
 */
class BravaVexViewModel(
    val bravaVexRepository: BravaVexApi,
    val analyticsRepository: AnalyticsRepository
) : ScopedViewModel() {

    /**
     * The convert confirmation sheet and its click handler read the repositories under these names.
     */
    val repository: BravaVexApi
        get() = bravaVexRepository

    val analytics: AnalyticsRepository
        get() = analyticsRepository

    /**
     * Loads run off the main thread and end with the view model.
     */
    val dispatcher: CoroutineContext
        get() = viewModelScope.coroutineContext + Dispatchers.IO
}

/**
 * The public USDT rate in toman is the BravaVex tether info (market/third-parties/bravavex/info).
 */
fun BravaVexApi.getUSDPriceInTomanPublic(): Flow<Resource<TetherInfoDto>> = getTetherInfo()
