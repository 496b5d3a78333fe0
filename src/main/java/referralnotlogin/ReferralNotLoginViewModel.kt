package referralnotlogin

import app.common.ScopedViewModel

/**
 * The guest referral teaser keeps no state of its own.
 */
class ReferralNotLoginViewModel : ScopedViewModel()
