/*
 * Gives Koin a plain default Gson, built directly with its no-argument constructor.
 */
package com.milarex.exchange.di.modules

import com.google.gson.Gson
import org.koin.core.definition.Definition

val GsonDefinition: Definition<Gson> = {
    Gson()
}
