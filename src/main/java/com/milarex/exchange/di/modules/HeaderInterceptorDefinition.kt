/*
 * Builds the HeaderInterceptor for Koin, resolving both constructor arguments from the container
 * by type.
 */
package com.milarex.exchange.di.modules

import app.network.HeaderInterceptor
import org.koin.core.definition.Definition

val HeaderInterceptorDefinition: Definition<HeaderInterceptor> = {
    HeaderInterceptor(
        get(),
        get()
    )
}
