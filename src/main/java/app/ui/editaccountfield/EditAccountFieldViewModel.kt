/*
 * Exposes a UserRepository publicly so screen code can call it directly.
 */
package app.ui.editaccountfield

import app.auth.UserRepository
import app.common.ScopedViewModel

class EditAccountFieldViewModel(val userRepository: UserRepository) : ScopedViewModel()
