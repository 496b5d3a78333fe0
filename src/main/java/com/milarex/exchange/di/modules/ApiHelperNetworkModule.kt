/*
 * Registers one ApiHelper for the whole container from two dependencies found by type and the
 * token model bound under the "token_model" qualifier. If that model cannot be created, either
 * caught exception turns the lookup into null. ApiHelper is then still built and has to work
 * without a token.
 */
package com.milarex.exchange.di.modules

import api.ApiHelper
import com.milarex.exchange.data.model.ImportantLoginResponse
import org.koin.core.error.InstanceCreationException
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val apiHelperNetworkModule: Module = module {
  single {
    // Two dependencies are resolved by type, followed by the optional token model. The order
    // matches ApiHelper's parameters.
    ApiHelper(
        get(),
        get(),
        // The token model is optional; a failed lookup yields null
        try {
          // The lookup is done once per container, because ApiHelper is a single.
          get<ImportantLoginResponse>(named("token_model"))
        } catch (e: InstanceCreationException) {
          // Any other exception still fails ApiHelper's creation.
          null
        } catch (e: IllegalStateException) {
          null
        }
    )
  }
}
