package share

import app.common.ScopedViewModel
import reporting.ReportingRepository

/**
 * The user's PnL summary shown on the share sheet.
 */
class SharePnlViewModel(val repository: ReportingRepository) : ScopedViewModel()
