/*
 * Creates the user state holder, which has no constructor dependencies and so resolves even
 * without any other binding.
 */
package com.milarex.exchange.di.modules

import org.koin.core.module.Module
import org.koin.dsl.module
import app.userstate.UserStateHolder

val userStateHolderNetworkModule: Module = module {
  // There is one holder for the whole container, so all consumers share the same user state.
  single { UserStateHolder() }
}
