/*
 * Exposes the referral and user repositories as public properties so callers can reach them
 * directly.
 */
package app.referral.dialog

import app.auth.UserRepository
import app.common.ScopedViewModel
import app.referral.ReferralRepository

class ReferralViewModel(
    val referralRepository: ReferralRepository,
    val userRepository: UserRepository
) : ScopedViewModel()
