package referralqr

import app.common.ScopedViewModel

/**
 * The referral QR sheet keeps no state of its own.
 */
class ReferralQRViewModel : ScopedViewModel()
