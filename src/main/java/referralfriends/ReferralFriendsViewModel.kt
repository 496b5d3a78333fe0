package referralfriends

import accounting.AccountingRepository
import app.common.ScopedViewModel

/**
 * The referred friends with what each one brought in.
 */
class ReferralFriendsViewModel(val accountingRepository: AccountingRepository) : ScopedViewModel()
