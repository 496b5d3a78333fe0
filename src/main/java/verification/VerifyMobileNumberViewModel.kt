package verification

import app.auth.UserRepository
import app.common.ScopedViewModel

/**
 * repository is public because the verify page sends the SMS code through it.
 */
class VerifyMobileNumberViewModel(val repository: UserRepository) : ScopedViewModel()
