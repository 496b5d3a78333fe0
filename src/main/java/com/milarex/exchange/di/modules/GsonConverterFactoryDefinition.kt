/*
 * Produces the Retrofit converter factory that maps JSON bodies, using its own Gson rather than
 * one from the container.
 */
package com.milarex.exchange.di.modules

import com.google.gson.GsonBuilder
import org.koin.core.definition.Definition
import retrofit2.converter.gson.GsonConverterFactory

val GsonConverterFactoryDefinition: Definition<GsonConverterFactory> = {
    val gsonBuilder = GsonBuilder()
    gsonBuilder.serializeNulls() // enable null
    val gson = gsonBuilder.create()
    GsonConverterFactory.create(gson)
}
