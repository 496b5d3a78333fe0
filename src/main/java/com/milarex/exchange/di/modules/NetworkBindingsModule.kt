/*
 * Wires into one module the preferences file and its wrappers, the HTTP pieces under their
 * qualifiers, the Gson bindings, the API helpers and the Retrofit services. Every definition is a
 * lazy single, so their order inside the block does not matter. What matters is that every type
 * requested by get() is bound somewhere in the loaded modules.
 */
package com.milarex.exchange.di.modules

import android.content.Context
import android.content.SharedPreferences
import app.prefs2.GsonPreferences
import app.prefs3.GsonPrefs
import app.storage.PreferenceStore
import app.login.LoginHolder
import app.login.SharedPrefsLoginStore
import com.milarex.exchange.data.RepositoryImp
import com.milarex.exchange.data.remote.AppApiHelper
import com.milarex.exchange.data.remote.content.WithdrawApiHelper
import com.milarex.exchange.data.remote.invoker.AccountApiHelper
import com.milarex.exchange.data.remote.notification.NotificationApi
import market3.CoinApi
import network.ApiService
import app.utils.StatusCheckerUtil
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import com.milarex.exchange.data.remote.RemoteModule
import com.milarex.exchange.data.remote.accounting.AccountingApiHelperImp
import com.milarex.exchange.data.remote.content.ContentApiHelperImp
import com.milarex.exchange.data.remote.invoker.InvokerApiHelperImp
import com.milarex.exchange.data.remote.misc.MiscApiHelperImp
import com.milarex.exchange.data.remote.notification.NotificationApiHelperImp
import com.milarex.exchange.data.remote.portfolios.PortfoliosApiHelperImp
import com.milarex.exchange.data.remote.reporting.ReportingApiHelperImp
import com.milarex.exchange.data.remote.thirdParties.thetherLand.BravaVexApiHelperImp
import app.data.DataRepository
import data.prefs.GsonPrefsStore
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module
import storage2.SharedPrefsStore

/**
 * Binds the network definitions of this package under the names the other modules look them up
 * by: the "cached" OkHttpClient and the "GsonConverterFactory" converter of RetrofitBuilderProvider,
 * the "caveInterceptor" and "loggingInterceptor" of OkHttpClientDefinition, the "gson" Gson of
 * storedLoginResponseNetworkModule, the preferences file "sharedPrefSoshyant", and the stored login of
 * loginStoreNetworkModule as the LoginHolder of HeaderInterceptor, and the API helpers the
 * repositories take, each over its Retrofit interface and RemoteModule. The repositories' preference
 * wrappers all read that same file.
 */
val networkBindingsModule = module {
    // This needs a Context binding. MODE_PRIVATE limits the file to this app, and every wrapper
    // below names the same file, so they all share one set of keys.
    single<SharedPreferences> { get<Context>().getSharedPreferences("sharedPrefSoshyant", Context.MODE_PRIVATE) }
    single { PreferenceStore(get(), get(), "sharedPrefSoshyant") }
    single { SharedPrefsStore(get(), get(), "sharedPrefSoshyant") }
    single { GsonPrefs(get(), get(), "sharedPrefSoshyant") }
    single { GsonPreferences(get(), get(), "sharedPrefSoshyant") }
    single { GsonPrefsStore(get(), get(), "sharedPrefSoshyant") }
    // A StringQualifier with this text is what named("caveInterceptor") produces, so lookups
    // written either way match. The Definition object runs once, on first lookup.
    single(qualifier = StringQualifier("caveInterceptor"), definition = HeaderInterceptorDefinition)
    // This is an alias: it returns the unqualified single from loggingInterceptorNetworkModule
    // instead of creating a second interceptor.
    single(qualifier = StringQualifier("loggingInterceptor")) { get<HttpLoggingInterceptor>() }
    single(qualifier = StringQualifier("cached"), definition = OkHttpClientDefinition)
    single(qualifier = StringQualifier("GsonConverterFactory"), definition = GsonConverterFactoryDefinition)
    // This binding is unqualified, so a plain get() of its type reaches it. The one on the next
    // line is found only under "gson", the qualifier storedLoginResponseNetworkModule asks for.
    single(definition = GsonDefinition)
    single(qualifier = StringQualifier("gson"), definition = GsonBuilderDefinition)
    // LoginHolder resolves to the same SharedPrefsLoginStore instance, so anything saved through
    // the store is what LoginHolder readers see.
    single<LoginHolder> { get<SharedPrefsLoginStore>() }
    // remoteModuleNetworkModule also defines a RemoteModule, built with arguments. With both
    // modules loaded, Koin's override setting and the module order decide which one get() returns.
    single { RemoteModule() }
    single(definition = VersionApiHelperDefinition)
    single(definition = ExchangeApiHelperDefinition)
    single { AccountingApiHelperImp(get(), get()) }
    single { ContentApiHelperImp(get(), get()) }
    single { InvokerApiHelperImp(get(), get()) }
    single { MiscApiHelperImp(get(), get()) }
    single { NotificationApiHelperImp(get(), get()) }
    single { PortfoliosApiHelperImp(get(), get()) }
    single { ReportingApiHelperImp(get(), get()) }
    single { BravaVexApiHelperImp(get(), get()) }
    // This is registered under DataRepository only. get<RepositoryImp>() finds nothing, because
    // single<T> registers just the declared type.
    single<DataRepository> { RepositoryImp(get(), get()) }
    single { AppApiHelper(get(), get()) }
    // api<T>() sets the base URL on the shared builder and creates the service. The types built
    // this way must therefore be interfaces, as Retrofit's create requires.
    single { api<WithdrawApiHelper>() }
    single { api<AccountApiHelper>() }
    single { api<NotificationApi>() }
    // Consumers of CoinApi receive a WatchListRepositoryImp, which is not registered under its own
    // class.
    single<CoinApi> { com.milarex.exchange.data.repositories.watchlist.WatchListRepositoryImp(get(), get()) }
    single { api<ApiService>() }
    single { StatusCheckerUtil() }
}

/** A Retrofit service on the API base URL, as the providers of NetworkModuleKt build theirs. */
private inline fun <reified T> Scope.api(): T =
    get<Retrofit.Builder>().baseUrl(get<String>(qualifier = StringQualifier("https://milarex.com/")))
        .build().create(T::class.java)
