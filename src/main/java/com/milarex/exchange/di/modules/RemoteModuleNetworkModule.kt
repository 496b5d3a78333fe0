/*
 * Builds the container's RemoteModule from four positional arguments: one resolved by type, the
 * optional token model under "token_model", and two more by type. If the token model cannot be
 * created, that argument is null instead of RemoteModule failing. networkBindingsModule registers
 * a second, argument-less RemoteModule under the same type.
 */
package com.milarex.exchange.di.modules

import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.data.remote.RemoteModule
import org.koin.core.error.InstanceCreationException
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val remoteModuleNetworkModule: Module = module {
  single {
    // The constructor arguments are positional, so their order must match RemoteModule's
    // parameters.
    RemoteModule(get(),
        // The token model is optional; a failed lookup yields null
        try {
          // Being a single, this lookup runs once, so a token stored later is not seen here.
          get<ImportantLoginResponse>(named("token_model"))
        } catch (e: InstanceCreationException) {
          // Any other exception type still aborts creation of RemoteModule.
          null
        } catch (e: IllegalStateException) {
          null
        },
        get(),
        get()
    )
  }
}
