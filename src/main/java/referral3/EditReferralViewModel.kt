/*
 * Holds the referral repository and forwards note edits for one referral id to it.
 */
package referral3

import app.common.ScopedViewModel
import app.referral.ReferralRepository

class EditReferralViewModel(
    val referralRepository: ReferralRepository
) : ScopedViewModel() {

    fun editReferral(referralId: Long, note: String?) = referralRepository.editReferral(referralId, note)
}
