/*
 * Scoped view model that only exposes the reporting repository publicly.
 */
package pnl

import app.common.ScopedViewModel
import reporting.ReportingRepository

class ReportingViewModel(val reportingRepository: ReportingRepository) : ScopedViewModel()
