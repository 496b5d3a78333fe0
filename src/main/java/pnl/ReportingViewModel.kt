package pnl

import app.common.ScopedViewModel
import app.reporting.ReportingRepository

/**
 * Keeps the reporting repository and adds no members to ScopedViewModel.
 */
class ReportingViewModel(private val reportingRepository: ReportingRepository) : ScopedViewModel()
