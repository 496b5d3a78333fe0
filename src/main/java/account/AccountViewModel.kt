/*
 * Holds a UserRepository for account screens and adds nothing beyond ScopedViewModel.
 */
package account

import app.auth.UserRepository
import app.common.ScopedViewModel

class AccountViewModel(val userRepository: UserRepository) : ScopedViewModel() {
}
