package com.milarex.exchange.di.modules

import android.content.Context
import android.content.SharedPreferences
import app.prefs2.GsonPreferences
import app.prefs3.GsonPrefs
import app.storage.PreferenceStore
import app.login.LoginHolder
import app.login.SharedPrefsLoginStore
import com.milarex.exchange.data.remote.RemoteModule
import data.prefs.GsonPrefsStore
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module
import storage2.SharedPrefsStore

/**
 * Binds the network definitions of this package under the names the other modules look them up
 * by: the "cached" OkHttpClient and the "GsonConverterFactory" converter of RetrofitBuilderProvider,
 * the "caveInterceptor" and "loggingInterceptor" of OkHttpClientDefinition, the "gson" Gson of
 * networkModuleDefinition31, the preferences file "sharedPrefSoshyant", and the stored login of
 * networkModuleDefinition4 as the LoginHolder of HeaderInterceptor. The repositories' preference
 * wrappers all read that same file.
 */
val networkBindingsModule = module {
    single<SharedPreferences> { get<Context>().getSharedPreferences("sharedPrefSoshyant", Context.MODE_PRIVATE) }
    single { PreferenceStore(get(), get(), "sharedPrefSoshyant") }
    single { SharedPrefsStore(get(), get(), "sharedPrefSoshyant") }
    single { GsonPrefs(get(), get(), "sharedPrefSoshyant") }
    single { GsonPreferences(get(), get(), "sharedPrefSoshyant") }
    single { GsonPrefsStore(get(), get(), "sharedPrefSoshyant") }
    single(qualifier = StringQualifier("caveInterceptor"), definition = HeaderInterceptorDefinition)
    single(qualifier = StringQualifier("loggingInterceptor")) { get<HttpLoggingInterceptor>() }
    single(qualifier = StringQualifier("cached"), definition = OkHttpClientDefinition)
    single(qualifier = StringQualifier("GsonConverterFactory"), definition = GsonConverterFactoryDefinition)
    single(definition = GsonDefinition)
    single(qualifier = StringQualifier("gson"), definition = GsonBuilderDefinition)
    single<LoginHolder> { get<SharedPrefsLoginStore>() }
    single { RemoteModule() }
    single(definition = VersionApiHelperDefinition)
    single(definition = ExchangeApiHelperDefinition)
}
