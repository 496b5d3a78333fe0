/*
 * Builds a ForgetPasswordViewModel on each invocation, with its user repository resolved from the
 * passed Koin scope.
 */
package com.milarex.exchange.di.modules

import app.ui.forgotpassword.ForgetPasswordViewModel
import org.koin.core.scope.Scope
import qs.a_2

class ForgetPasswordViewModelDefinition : (Scope, a_2) -> ForgetPasswordViewModel {
    override fun invoke(scope: Scope,it: a_2): ForgetPasswordViewModel {
        return ForgetPasswordViewModel(userRepository = scope.get())
    }

}
