/*
 * Registers the preferences-backed login store. networkBindingsModule rebinds this same instance
 * as LoginHolder and opens its preferences under the same file name.
 */
package com.milarex.exchange.di.modules

import app.login.SharedPrefsLoginStore
import org.koin.core.module.Module
import org.koin.dsl.module

val loginStoreNetworkModule: Module = module {
  single {
    // The preference name is a fixed literal, the gson argument is named, and the first argument
    // is resolved by type.
    SharedPrefsLoginStore(
        get(),
        name = "sharedPrefSoshyant",
        gson = get()
    )
  }

}
