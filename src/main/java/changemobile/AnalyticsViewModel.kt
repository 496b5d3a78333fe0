package changemobile

import analytics.AnalyticsRepository
import app.common.ScopedViewModel

/**
 * The change-mobile host only logs the verification event.
 */
class AnalyticsViewModel(val analytics: AnalyticsRepository) : ScopedViewModel()
