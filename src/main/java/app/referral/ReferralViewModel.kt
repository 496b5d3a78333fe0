/*
 * View model that only exposes the referral, user, setting and analytics repositories to the
 * referral screen and adds nothing of its own.
 */
package app.referral

import analytics.AnalyticsRepository
import app.auth.UserRepository
import app.common.ScopedViewModel
import app.referral.ReferralRepository
import setting.SettingRepository

class ReferralViewModel(
    val referralRepository: ReferralRepository,
    val userRepository: UserRepository,
    val settingRepository: SettingRepository,
    val analyticsRepository: AnalyticsRepository
) : ScopedViewModel()
