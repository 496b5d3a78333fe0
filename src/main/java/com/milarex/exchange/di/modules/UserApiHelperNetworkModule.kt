/*
 * Registers the user API helper under its implementation class, so injection points must ask for
 * UserApiHelperImp.
 */
package com.milarex.exchange.di.modules

import com.milarex.exchange.data.remote.userRemote.UserApiHelperImp
import org.koin.core.module.Module
import org.koin.dsl.module

val userApiHelperNetworkModule: Module = module {
  single {
    // One shared instance, with both constructor arguments resolved by type.
    UserApiHelperImp(
        get(),
        get()
    )
  }
}
