package security

import app.common.ScopedViewModel
import app.security.SecurityRepository

/**
 * securityRepository is public so TouchIdAuthCallback can store the Touch ID setting.
 */
class SecurityViewModel(val securityRepository: SecurityRepository) : ScopedViewModel() {
}
