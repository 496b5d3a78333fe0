/*
 * Provides a Gson built through GsonBuilder with no options set, so it has default settings.
 */
package com.milarex.exchange.di.modules

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.core.definition.Definition

val GsonBuilderDefinition: Definition<Gson> = {
    GsonBuilder().create()
}
