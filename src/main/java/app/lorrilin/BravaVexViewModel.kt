package app.lorrilin

import app.analytics.AnalyticsRepository

import app.common.ScopedViewModel

import app.tether.BravaVexApi

import javax.inject.Inject

/**
 * Both dependencies are public because BravaVexTermsClickListener reaches into them directly.
 */
class BravaVexViewModel @Inject constructor(
    val bravaVexRepository: BravaVexApi,
    val analyticsRepository: AnalyticsRepository
) : ScopedViewModel() {

}
