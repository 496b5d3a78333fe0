/*
 * Exposes a UserRepository publicly so screen code can call it directly.
 */
package app.ui.forgotpassword

import app.auth.UserRepository
import app.common.ScopedViewModel

class ForgetPasswordViewModel(val userRepository: UserRepository) : ScopedViewModel()
