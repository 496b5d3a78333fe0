package referralcommissions

import accounting.AccountingRepository
import app.common.ScopedViewModel

/**
 * The commissions (cashbacks) earned from referred friends.
 */
class ReferralCommissionsViewModel(val accountingRepository: AccountingRepository) : ScopedViewModel()
