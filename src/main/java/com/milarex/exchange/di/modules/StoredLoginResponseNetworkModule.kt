/*
 * Registers an ImportantLoginResponse parsed from the String bound as "token", using the Gson
 * bound as "gson". Only JsonSyntaxException is caught, so a missing binding still fails creation,
 * and the token is parsed once. It is unqualified, so lookups under "token_model" do not reach it.
 */
package com.milarex.exchange.di.modules

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.milarex.exchange.data.model.ImportantLoginResponse
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val storedLoginResponseNetworkModule: Module = module {
  single {
    // Parses the stored token JSON; null when it is malformed
    try {
      // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson can
      // deserialize into ImportantLoginResponse.
      val type = object : TypeToken<ImportantLoginResponse>() {}.type
      val token = get<String>(named("token"))
      get<Gson>(named("gson")).fromJson<ImportantLoginResponse>(token, type)
    } catch (e: JsonSyntaxException) {
      null
    }
  }
}
