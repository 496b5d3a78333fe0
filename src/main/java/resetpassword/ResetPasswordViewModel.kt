package resetpassword

import app.auth.UserRepository
import app.common.ScopedViewModel

/**
 * Keeps userRepository privately and declares no members of its own.
 */
internal class ResetPasswordViewModel(private val userRepository: UserRepository) : ScopedViewModel() {

}
