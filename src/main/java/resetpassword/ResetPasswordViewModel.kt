/*
 * Carries a UserRepository as its only member on top of ScopedViewModel.
 */
package resetpassword

import app.auth.UserRepository
import app.common.ScopedViewModel

class ResetPasswordViewModel(val userRepository: UserRepository) : ScopedViewModel() {

}
