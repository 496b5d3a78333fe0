package referralfriends

import app.common.ScopedViewModel
import app.referral.ReferralRepository

/**
 * The friends who joined through one referral link.
 */
class FriendsOfReferralIdViewModel(val repository: ReferralRepository) : ScopedViewModel()
