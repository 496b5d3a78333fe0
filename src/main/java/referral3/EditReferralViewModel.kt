package referral3

import app.common.ScopedViewModel
import referral.ReferralRepository

/**
 * The repository is public because the click listener calls it directly.
 */
class EditReferralViewModel(
    val referralRepository: ReferralRepository
) : ScopedViewModel() {

}
