package ui.wallet.bravavex

import analytics.AnalyticsRepository
import app.common.ScopedViewModel
import app.tether.BravaVexApi

/**
 * Both repositories are public so the activation click listener can reach them through the
 * fragment.
 */
class BravaVexViewModel(
    val bravaVexRepository: BravaVexApi,
    val analyticsRepository: AnalyticsRepository
) : ScopedViewModel()
