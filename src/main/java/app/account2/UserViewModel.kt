/*
 * Scoped view model that holds only the user repository and adds no state or methods.
 */
package app.account2

import app.auth.UserRepository
import app.common.ScopedViewModel

class UserViewModel(val userRepository: UserRepository) : ScopedViewModel() {
}
