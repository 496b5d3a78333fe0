package deposit

import app.common.ScopedViewModel
import app.portfolio.PortfolioRepository

/**
 * The demo-mode deposit sheet: creates a virtual deposit of the chosen plan's amount.
 */
class VirtualDepositViewModel(val repository: PortfolioRepository) : ScopedViewModel()
