/*
 * A ScopedViewModel that only exposes the injected UserRepository.
 */
package app.register

import app.auth.UserRepository

import app.common.ScopedViewModel

import javax.inject.Inject

class UserRegisterViewModel @Inject constructor(val userRepository: UserRepository) :
    ScopedViewModel() {
}
