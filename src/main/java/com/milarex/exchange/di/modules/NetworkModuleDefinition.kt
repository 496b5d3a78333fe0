/*
 * Registers the network layer on a Koin module: qualified string and Gson factories, interceptors,
 * a cache, one shared Retrofit builder, a Retrofit proxy for each remote interface, and the
 * helpers and repositories built on top of them. Every entry follows the same steps: build a
 * root-scope BeanDefinition, register it as a factory or singleton, and, for a singleton, queue it
 * for eager creation when the module asks for that. No lambda runs during invoke. Each runs when
 * Koin first resolves its type, so repositories pull proxies, proxies pull the shared builder, and
 * the builder pulls the base-URL string.
 */
package com.milarex.exchange.di.modules

import app.login.LoginHolder
import app.userstate.UserStateHolder
import bt.GsonConverterFactoryProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.milarex.exchange.data.model.ImportantLoginResponse
import com.milarex.exchange.data.remote.RemoteModule
import com.milarex.exchange.data.remote.exchange.ExchangeApiHelperImp
import com.milarex.exchange.data.remote.marketRemote.MarketApiHelperImp
import com.milarex.exchange.data.remote.order.OrderApiHelperImp
import com.milarex.exchange.data.remote.userRemote.UserApiHelperImp
import dc.ApiHelper
import dc.BaseApi
import referral.AffiliateApi
import referral.AffiliateRepository
import fr.HttpCache
import wallet.TransactionApi
import wallet.TransactionRepository
import hc.ChartRepository
import hc.WithdrawApiHelper
import ho.Function1
import app.exchange.ExchangeApi
import app.network.HeaderInterceptor
import kc.AccountApiHelper
import kc.InvokerApiHelper
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.internal.a_2
import lc.MarketApiHelper
import app.country.CountryApiService
import app.country.CountryRepository
import nc.DepositApiHelper
import nc.NotificationApiHelper
import app.order2.OrderService
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import app.portfolio2.PortfolioRepository
import app.portfolio2.PortfoliosApi
import ps.KoinModule
import data.referral.ReferralApi
import data.referral.ReferralRepository
import app.reporting.PnlApi
import app.reporting.ReportingRepository
import retrofit2.Retrofit
import identifiers.NamedQualifier
import bravavex.BravaVexApi
import bravavex.BravaVexRemoteSource
import ss.CoreQualifiers
import tc.TradeApi
import tc.TradeApiHelper
import auth.AuthApi
import vc.VersionApi
import vc.VersionApiHelper
import app.wallet3.WalletApi
import app.wallet3.WalletRepository
import di.helpers.FactoryRegistration
import di.helpers.SingleRegistration
import app.watchlist.WatchListApi
import app.watchlist.WatchListRepository

// Koin module body: registers the network layer's factories and singletons on the given module.
class NetworkModuleDefinition : Lambda<Unit>(1), Function1<KoinModule, Unit> {
    /**
     * Adds all 52 definitions in one pass, 3 factories and 49 singletons, in source order, and
     * creates none of them. Because every lambda is deferred, a definition may name a dependency
     * that is registered further down, as the converter and the Retrofit builder both do.
     */
    override fun invoke(module: KoinModule) {
        // Every definition below uses this registry's root scope qualifier, so each instance lives
        // as long as the Koin application rather than a narrower scope.
        val registry = CoreQualifiers.Companion

        // The "token" and "language" strings and the base-URL string all have type String in the
        // same scope, so only their named qualifiers keep their keys apart. A String lookup
        // without one of these names matches none of them.
        val tokenQualifier = NamedQualifier("token")
        val tokenScope = registry.rootScopeQualifier
        // With Kind.Factory, Koin runs the lambda again at every lookup and keeps no value, so two
        // callers never share a cached result. The empty last list means no secondary types are
        // bound, so the value is found only as String.
        val tokenDefinition = BeanDefinition(
            tokenScope, String::class, tokenQualifier,
            { "" }, Kind.Factory, emptyList()
        )
        // Factories skip the eager-creation check that follows each singleton below, because Koin
        // builds only singletons ahead of first use.
        val tokenFactory = FactoryRegistration.register(
            tokenDefinition, module, a_2.i(tokenDefinition.primaryType, tokenQualifier, tokenScope)
        )
        Pair(module, tokenFactory)

        // This entry has the same type and scope as the token entry, so the name "language" is the
        // only thing that tells Koin which of the two lambdas to run.
        val languageQualifier = NamedQualifier("language")
        val languageScope = registry.rootScopeQualifier
        val languageDefinition = BeanDefinition(
            languageScope, String::class, languageQualifier,
            { "" }, Kind.Factory, emptyList()
        )
        val languageFactory = FactoryRegistration.register(
            languageDefinition, module, a_2.i(languageDefinition.primaryType, languageQualifier, languageScope)
        )
        Pair(module, languageFactory)

        // The interceptor is reachable only under this name. An unqualified HttpLoggingInterceptor
        // lookup will not find it.
        val loggingQualifier = NamedQualifier("loggingInterceptor")
        val loggingDefinition = BeanDefinition(
            registry.rootScopeQualifier, HttpLoggingInterceptor::class, loggingQualifier,
            {
                val interceptor = HttpLoggingInterceptor()
                // At Level.NONE, OkHttp's logging interceptor passes requests and responses
                // through without writing anything. Raising the level here changes logging for
                // every client that takes this singleton.
                interceptor.level = HttpLoggingInterceptor.Level.NONE
                interceptor
            }, Kind.Singleton, emptyList()
        )
        // This is the first of 49 singleton registrations. Each call returns the instance factory
        // that the eager check below may queue.
        val loggingFactory = SingleRegistration.register(
            loggingDefinition, module, a_2.i(loggingDefinition.primaryType, loggingQualifier, registry.rootScopeQualifier)
        )
        // Eager singletons are instantiated as soon as the module is loaded
        if (module.createdAtStart) {
            // When createdAtStart is set, this list grows by one entry per singleton and holds 49
            // entries by the end of invoke. Koin then builds all of them when the module loads, so
            // a lambda whose get() cannot be satisfied fails at startup instead of at first use.
            module.eagerInstances.add(loggingFactory)
        }
        Pair(module, loggingFactory)

        // LoginHolder is registered with a null qualifier, so it is found by type alone, and every
        // consumer shares the one instance.
        val loginHolderDefinition = BeanDefinition(
            registry.rootScopeQualifier, LoginHolder::class, null,
            { LoginHolder() }, Kind.Singleton, emptyList()
        )
        val loginHolderFactory = SingleRegistration.register(
            loginHolderDefinition, module, a_2.i(loginHolderDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(loginHolderFactory)
        }
        Pair(module, loginHolderFactory)

        // HeaderInterceptor is held under the name "caveInterceptor". A consumer must ask with
        // exactly that name, because a plain lookup by type does not match a named definition.
        val caveQualifier = NamedQualifier("caveInterceptor")
        val caveDefinition = BeanDefinition(
            registry.rootScopeQualifier, HeaderInterceptor::class, caveQualifier,
            { HeaderInterceptor() }, Kind.Singleton, emptyList()
        )
        val caveFactory = SingleRegistration.register(
            caveDefinition, module, a_2.i(caveDefinition.primaryType, caveQualifier, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(caveFactory)
        }
        Pair(module, caveFactory)

        // A single HttpCache under the name "cached" is shared by everything that resolves it,
        // since the kind is Singleton.
        val cacheQualifier = NamedQualifier("cached")
        val cacheDefinition = BeanDefinition(
            registry.rootScopeQualifier, HttpCache::class, cacheQualifier,
            { HttpCache() }, Kind.Singleton, emptyList()
        )
        val cacheFactory = SingleRegistration.register(
            cacheDefinition, module, a_2.i(cacheDefinition.primaryType, cacheQualifier, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(cacheFactory)
        }
        Pair(module, cacheFactory)

        // This unqualified Gson singleton and the named "gson" factory further down are separate
        // keys. A plain get<Gson>() returns this default-configured instance, never the lenient
        // one.
        val gsonDefinition = BeanDefinition(
            registry.rootScopeQualifier, Gson::class, null,
            { Gson() }, Kind.Singleton, emptyList()
        )
        val gsonFactory = SingleRegistration.register(
            gsonDefinition, module, a_2.i(gsonDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(gsonFactory)
        }
        Pair(module, gsonFactory)

        val converterQualifier = NamedQualifier("GsonConverterFactory")
        // The converter provider is registered under its own name, "GsonConverterFactory", so
        // consumers must use that name to reach it.
        val converterDefinition = BeanDefinition(
            registry.rootScopeQualifier, GsonConverterFactoryProvider::class, converterQualifier,
            { GsonConverterFactoryProvider(get(NamedQualifier("gson"))) }, Kind.Singleton, emptyList()
        )
        val converterFactory = SingleRegistration.register(
            converterDefinition, module, a_2.i(converterDefinition.primaryType, converterQualifier, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(converterFactory)
        }
        Pair(module, converterFactory)

        // The factory kind means each resolution runs GsonBuilder again and returns a new Gson
        // object.
        val namedGsonQualifier = NamedQualifier("gson")
        val namedGsonScope = registry.rootScopeQualifier
        val namedGsonDefinition = BeanDefinition(
            namedGsonScope, Gson::class, namedGsonQualifier,
            { GsonBuilder().setLenient().create() }, Kind.Factory, emptyList()
        )
        val namedGsonFactory = FactoryRegistration.register(
            namedGsonDefinition, module, a_2.i(namedGsonDefinition.primaryType, namedGsonQualifier, namedGsonScope)
        )
        Pair(module, namedGsonFactory)

        // Every API proxy below shares this one builder. Each proxy calls build() on it and so
        // gets its own Retrofit object. Because a Retrofit.Builder is mutable, any setting applied
        // to this shared builder carries into every build() made after that change.
        val retrofitBuilderDefinition = BeanDefinition(
            registry.rootScopeQualifier, Retrofit.Builder::class, null,
            { Retrofit.Builder().baseUrl(get<String>(NamedQualifier("https://milarex.com/"))) }, Kind.Singleton, emptyList()
        )
        val retrofitBuilderFactory = SingleRegistration.register(
            retrofitBuilderDefinition, module, a_2.i(retrofitBuilderDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(retrofitBuilderFactory)
        }
        Pair(module, retrofitBuilderFactory)

        val baseUrlQualifier = NamedQualifier("https://milarex.com/")
        // This qualifier name must stay identical to the one the builder asks for. Changing one
        // string without the other leaves the builder's get() with no matching definition.
        val baseUrlDefinition = BeanDefinition(
            registry.rootScopeQualifier, String::class, baseUrlQualifier,
            { System.getProperty("milarex.api.url") ?: "https://exchange.example/api/" }, Kind.Singleton, emptyList()
        )
        val baseUrlFactory = SingleRegistration.register(
            baseUrlDefinition, module, a_2.i(baseUrlDefinition.primaryType, baseUrlQualifier, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(baseUrlFactory)
        }
        Pair(module, baseUrlFactory)

        // Retrofit.create returns a dynamic proxy that implements the interface and turns its
        // annotated methods into HTTP calls. The proxy comes from a fresh build() of the shared
        // builder and, as a singleton, is created once and reused.
        val baseApiDefinition = BeanDefinition(
            registry.rootScopeQualifier, BaseApi::class, null,
            { get<Retrofit.Builder>().build().create(BaseApi::class.java) }, Kind.Singleton, emptyList()
        )
        val baseApiFactory = SingleRegistration.register(
            baseApiDefinition, module, a_2.i(baseApiDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(baseApiFactory)
        }
        Pair(module, baseApiFactory)

        // AuthApi and each Retrofit interface after it follow the BaseApi pattern: one Retrofit
        // object built from the shared builder per interface, then one proxy kept for the life of
        // the application.
        val authApiDefinition = BeanDefinition(
            registry.rootScopeQualifier, AuthApi::class, null,
            { get<Retrofit.Builder>().build().create(AuthApi::class.java) }, Kind.Singleton, emptyList()
        )
        val authApiFactory = SingleRegistration.register(
            authApiDefinition, module, a_2.i(authApiDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(authApiFactory)
        }
        Pair(module, authApiFactory)

        // MarketApiHelper is constructed directly with no arguments, so unlike the Retrofit
        // interfaces around it, it takes nothing from the container.
        val marketApiDefinition = BeanDefinition(
            registry.rootScopeQualifier, MarketApiHelper::class, null,
            { MarketApiHelper() }, Kind.Singleton, emptyList()
        )
        val marketApiFactory = SingleRegistration.register(
            marketApiDefinition, module, a_2.i(marketApiDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(marketApiFactory)
        }
        Pair(module, marketApiFactory)

        // The remaining Retrofit proxies run to the BravaVexApi entry. Each one resolves the
        // shared builder only on its own first use, so interfaces that nothing requests are never
        // built unless createdAtStart forces them.
        val watchListApiDefinition = BeanDefinition(
            registry.rootScopeQualifier, WatchListApi::class, null,
            { get<Retrofit.Builder>().build().create(WatchListApi::class.java) }, Kind.Singleton, emptyList()
        )
        val watchListApiFactory = SingleRegistration.register(
            watchListApiDefinition, module, a_2.i(watchListApiDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(watchListApiFactory)
        }
        Pair(module, watchListApiFactory)

        val portfoliosApiDefinition = BeanDefinition(
            registry.rootScopeQualifier, PortfoliosApi::class, null,
            { get<Retrofit.Builder>().build().create(PortfoliosApi::class.java) }, Kind.Singleton, emptyList()
        )
        val portfoliosApiFactory = SingleRegistration.register(
            portfoliosApiDefinition, module, a_2.i(portfoliosApiDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(portfoliosApiFactory)
        }
        Pair(module, portfoliosApiFactory)

        val referralApiDefinition = BeanDefinition(
            registry.rootScopeQualifier, ReferralApi::class, null,
            { get<Retrofit.Builder>().build().create(ReferralApi::class.java) }, Kind.Singleton, emptyList()
        )
        val referralApiFactory = SingleRegistration.register(
            referralApiDefinition, module, a_2.i(referralApiDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(referralApiFactory)
        }
        Pair(module, referralApiFactory)

        val orderServiceDefinition = BeanDefinition(
            registry.rootScopeQualifier, OrderService::class, null,
            { get<Retrofit.Builder>().build().create(OrderService::class.java) }, Kind.Singleton, emptyList()
        )
        val orderServiceFactory = SingleRegistration.register(
            orderServiceDefinition, module, a_2.i(orderServiceDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(orderServiceFactory)
        }
        Pair(module, orderServiceFactory)

        // DepositApiHelper and WithdrawApiHelper are created with no container dependencies. Each
        // is one shared instance under its class type.
        val depositApiDefinition = BeanDefinition(
            registry.rootScopeQualifier, DepositApiHelper::class, null,
            { DepositApiHelper() }, Kind.Singleton, emptyList()
        )
        val depositApiFactory = SingleRegistration.register(
            depositApiDefinition, module, a_2.i(depositApiDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(depositApiFactory)
        }
        Pair(module, depositApiFactory)

        val withdrawApiDefinition = BeanDefinition(
            registry.rootScopeQualifier, WithdrawApiHelper::class, null,
            { WithdrawApiHelper() }, Kind.Singleton, emptyList()
        )
        val withdrawApiFactory = SingleRegistration.register(
            withdrawApiDefinition, module, a_2.i(withdrawApiDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(withdrawApiFactory)
        }
        Pair(module, withdrawApiFactory)

        val exchangeApiDefinition = BeanDefinition(
            registry.rootScopeQualifier, ExchangeApi::class, null,
            { get<Retrofit.Builder>().build().create(ExchangeApi::class.java) }, Kind.Singleton, emptyList()
        )
        val exchangeApiFactory = SingleRegistration.register(
            exchangeApiDefinition, module, a_2.i(exchangeApiDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(exchangeApiFactory)
        }
        Pair(module, exchangeApiFactory)

        val versionApiDefinition = BeanDefinition(
            registry.rootScopeQualifier, VersionApi::class, null,
            { get<Retrofit.Builder>().build().create(VersionApi::class.java) }, Kind.Singleton, emptyList()
        )
        val versionApiFactory = SingleRegistration.register(
            versionApiDefinition, module, a_2.i(versionApiDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(versionApiFactory)
        }
        Pair(module, versionApiFactory)

        // AccountApiHelper is built without arguments, so it takes nothing from the other
        // definitions in this module.
        val accountApiDefinition = BeanDefinition(
            registry.rootScopeQualifier, AccountApiHelper::class, null,
            { AccountApiHelper() }, Kind.Singleton, emptyList()
        )
        val accountApiFactory = SingleRegistration.register(
            accountApiDefinition, module, a_2.i(accountApiDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(accountApiFactory)
        }
        Pair(module, accountApiFactory)

        val countryApiDefinition = BeanDefinition(
            registry.rootScopeQualifier, CountryApiService::class, null,
            { get<Retrofit.Builder>().build().create(CountryApiService::class.java) }, Kind.Singleton, emptyList()
        )
        val countryApiFactory = SingleRegistration.register(
            countryApiDefinition, module, a_2.i(countryApiDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(countryApiFactory)
        }
        Pair(module, countryApiFactory)

        val tradeApiDefinition = BeanDefinition(
            registry.rootScopeQualifier, TradeApi::class, null,
            { get<Retrofit.Builder>().build().create(TradeApi::class.java) }, Kind.Singleton, emptyList()
        )
        val tradeApiFactory = SingleRegistration.register(
            tradeApiDefinition, module, a_2.i(tradeApiDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(tradeApiFactory)
        }
        Pair(module, tradeApiFactory)

        val walletApiDefinition = BeanDefinition(
            registry.rootScopeQualifier, WalletApi::class, null,
            { get<Retrofit.Builder>().build().create(WalletApi::class.java) }, Kind.Singleton, emptyList()
        )
        val walletApiFactory = SingleRegistration.register(
            walletApiDefinition, module, a_2.i(walletApiDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(walletApiFactory)
        }
        Pair(module, walletApiFactory)

        val affiliateApiDefinition = BeanDefinition(
            registry.rootScopeQualifier, AffiliateApi::class, null,
            { get<Retrofit.Builder>().build().create(AffiliateApi::class.java) }, Kind.Singleton, emptyList()
        )
        val affiliateApiFactory = SingleRegistration.register(
            affiliateApiDefinition, module, a_2.i(affiliateApiDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(affiliateApiFactory)
        }
        Pair(module, affiliateApiFactory)

        val pnlApiDefinition = BeanDefinition(
            registry.rootScopeQualifier, PnlApi::class, null,
            { get<Retrofit.Builder>().build().create(PnlApi::class.java) }, Kind.Singleton, emptyList()
        )
        val pnlApiFactory = SingleRegistration.register(
            pnlApiDefinition, module, a_2.i(pnlApiDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(pnlApiFactory)
        }
        Pair(module, pnlApiFactory)

        val transactionApiDefinition = BeanDefinition(
            registry.rootScopeQualifier, TransactionApi::class, null,
            { get<Retrofit.Builder>().build().create(TransactionApi::class.java) }, Kind.Singleton, emptyList()
        )
        val transactionApiFactory = SingleRegistration.register(
            transactionApiDefinition, module, a_2.i(transactionApiDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(transactionApiFactory)
        }
        Pair(module, transactionApiFactory)

        // This is the last Retrofit proxy. The entries after it are either plain objects or
        // objects whose constructor arguments come from the container.
        val bravaVexApiDefinition = BeanDefinition(
            registry.rootScopeQualifier, BravaVexApi::class, null,
            { get<Retrofit.Builder>().build().create(BravaVexApi::class.java) }, Kind.Singleton, emptyList()
        )
        val bravaVexApiFactory = SingleRegistration.register(
            bravaVexApiDefinition, module, a_2.i(bravaVexApiDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(bravaVexApiFactory)
        }
        Pair(module, bravaVexApiFactory)

        // Unlike the other names, this qualifier is not made with NamedQualifier. A consumer must
        // resolve ImportantLoginResponse with a qualifier equal to this one to reach the single
        // shared instance.
        val tokenModelQualifier = a_2.r("token_model")
        val tokenModelDefinition = BeanDefinition(
            registry.rootScopeQualifier, ImportantLoginResponse::class, tokenModelQualifier,
            { ImportantLoginResponse() }, Kind.Singleton, emptyList()
        )
        val tokenModelFactory = SingleRegistration.register(
            tokenModelDefinition, module, a_2.i(tokenModelDefinition.primaryType, tokenModelQualifier, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(tokenModelFactory)
        }
        Pair(module, tokenModelFactory)

        val remoteModuleDefinition = BeanDefinition(
            registry.rootScopeQualifier, RemoteModule::class, null,
            { RemoteModule(get()) }, Kind.Singleton, emptyList()
        )
        val remoteModuleFactory = SingleRegistration.register(
            remoteModuleDefinition, module, a_2.i(remoteModuleDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(remoteModuleFactory)
        }
        Pair(module, remoteModuleFactory)

        // UserStateHolder has no qualifier and no dependencies, so one instance is shared by every
        // consumer that resolves it by type.
        val userStateDefinition = BeanDefinition(
            registry.rootScopeQualifier, UserStateHolder::class, null,
            { UserStateHolder() }, Kind.Singleton, emptyList()
        )
        val userStateFactory = SingleRegistration.register(
            userStateDefinition, module, a_2.i(userStateDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(userStateFactory)
        }
        Pair(module, userStateFactory)

        // ApiHelper is created with no arguments, so the order of other registrations has no
        // bearing on it.
        val apiHelperDefinition = BeanDefinition(
            registry.rootScopeQualifier, ApiHelper::class, null,
            { ApiHelper() }, Kind.Singleton, emptyList()
        )
        val apiHelperFactory = SingleRegistration.register(
            apiHelperDefinition, module, a_2.i(apiHelperDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(apiHelperFactory)
        }
        Pair(module, apiHelperFactory)

        val marketHelperDefinition = BeanDefinition(
            registry.rootScopeQualifier, MarketApiHelperImp::class, null,
            { MarketApiHelperImp(get()) }, Kind.Singleton, emptyList()
        )
        val marketHelperFactory = SingleRegistration.register(
            marketHelperDefinition, module, a_2.i(marketHelperDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(marketHelperFactory)
        }
        Pair(module, marketHelperFactory)

        val watchListRepositoryDefinition = BeanDefinition(
            registry.rootScopeQualifier, WatchListRepository::class, null,
            { WatchListRepository(get()) }, Kind.Singleton, emptyList()
        )
        val watchListRepositoryFactory = SingleRegistration.register(
            watchListRepositoryDefinition, module, a_2.i(watchListRepositoryDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(watchListRepositoryFactory)
        }
        Pair(module, watchListRepositoryFactory)

        val portfolioRepositoryDefinition = BeanDefinition(
            registry.rootScopeQualifier, PortfolioRepository::class, null,
            { PortfolioRepository(get(), get(), get()) }, Kind.Singleton, emptyList()
        )
        val portfolioRepositoryFactory = SingleRegistration.register(
            portfolioRepositoryDefinition, module, a_2.i(portfolioRepositoryDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(portfolioRepositoryFactory)
        }
        Pair(module, portfolioRepositoryFactory)

        val referralRepositoryDefinition = BeanDefinition(
            registry.rootScopeQualifier, ReferralRepository::class, null,
            { ReferralRepository(get()) }, Kind.Singleton, emptyList()
        )
        val referralRepositoryFactory = SingleRegistration.register(
            referralRepositoryDefinition, module, a_2.i(referralRepositoryDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(referralRepositoryFactory)
        }
        Pair(module, referralRepositoryFactory)

        val userHelperDefinition = BeanDefinition(
            registry.rootScopeQualifier, UserApiHelperImp::class, null,
            { UserApiHelperImp(get()) }, Kind.Singleton, emptyList()
        )
        val userHelperFactory = SingleRegistration.register(
            userHelperDefinition, module, a_2.i(userHelperDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(userHelperFactory)
        }
        Pair(module, userHelperFactory)

        val orderHelperDefinition = BeanDefinition(
            registry.rootScopeQualifier, OrderApiHelperImp::class, null,
            { OrderApiHelperImp(get()) }, Kind.Singleton, emptyList()
        )
        val orderHelperFactory = SingleRegistration.register(
            orderHelperDefinition, module, a_2.i(orderHelperDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(orderHelperFactory)
        }
        Pair(module, orderHelperFactory)

        val tradeHelperDefinition = BeanDefinition(
            registry.rootScopeQualifier, TradeApiHelper::class, null,
            { TradeApiHelper() }, Kind.Singleton, emptyList()
        )
        val tradeHelperFactory = SingleRegistration.register(
            tradeHelperDefinition, module, a_2.i(tradeHelperDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(tradeHelperFactory)
        }
        Pair(module, tradeHelperFactory)

        val reportingRepositoryDefinition = BeanDefinition(
            registry.rootScopeQualifier, ReportingRepository::class, null,
            { ReportingRepository(get()) }, Kind.Singleton, emptyList()
        )
        val reportingRepositoryFactory = SingleRegistration.register(
            reportingRepositoryDefinition, module, a_2.i(reportingRepositoryDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(reportingRepositoryFactory)
        }
        Pair(module, reportingRepositoryFactory)

        val transactionRepositoryDefinition = BeanDefinition(
            registry.rootScopeQualifier, TransactionRepository::class, null,
            { TransactionRepository(get()) }, Kind.Singleton, emptyList()
        )
        val transactionRepositoryFactory = SingleRegistration.register(
            transactionRepositoryDefinition, module, a_2.i(transactionRepositoryDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(transactionRepositoryFactory)
        }
        Pair(module, transactionRepositoryFactory)

        val bravaVexSourceDefinition = BeanDefinition(
            registry.rootScopeQualifier, BravaVexRemoteSource::class, null,
            { BravaVexRemoteSource(get()) }, Kind.Singleton, emptyList()
        )
        val bravaVexSourceFactory = SingleRegistration.register(
            bravaVexSourceDefinition, module, a_2.i(bravaVexSourceDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(bravaVexSourceFactory)
        }
        Pair(module, bravaVexSourceFactory)

        val notificationHelperDefinition = BeanDefinition(
            registry.rootScopeQualifier, NotificationApiHelper::class, null,
            { NotificationApiHelper() }, Kind.Singleton, emptyList()
        )
        val notificationHelperFactory = SingleRegistration.register(
            notificationHelperDefinition, module, a_2.i(notificationHelperDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(notificationHelperFactory)
        }
        Pair(module, notificationHelperFactory)

        val walletRepositoryDefinition = BeanDefinition(
            registry.rootScopeQualifier, WalletRepository::class, null,
            { WalletRepository(get(), get()) }, Kind.Singleton, emptyList()
        )
        val walletRepositoryFactory = SingleRegistration.register(
            walletRepositoryDefinition, module, a_2.i(walletRepositoryDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(walletRepositoryFactory)
        }
        Pair(module, walletRepositoryFactory)

        val invokerHelperDefinition = BeanDefinition(
            registry.rootScopeQualifier, InvokerApiHelper::class, null,
            { InvokerApiHelper() }, Kind.Singleton, emptyList()
        )
        val invokerHelperFactory = SingleRegistration.register(
            invokerHelperDefinition, module, a_2.i(invokerHelperDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(invokerHelperFactory)
        }
        Pair(module, invokerHelperFactory)

        val countryRepositoryDefinition = BeanDefinition(
            registry.rootScopeQualifier, CountryRepository::class, null,
            { CountryRepository(get()) }, Kind.Singleton, emptyList()
        )
        val countryRepositoryFactory = SingleRegistration.register(
            countryRepositoryDefinition, module, a_2.i(countryRepositoryDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(countryRepositoryFactory)
        }
        Pair(module, countryRepositoryFactory)

        val chartRepositoryDefinition = BeanDefinition(
            registry.rootScopeQualifier, ChartRepository::class, null,
            { ChartRepository(get()) }, Kind.Singleton, emptyList()
        )
        val chartRepositoryFactory = SingleRegistration.register(
            chartRepositoryDefinition, module, a_2.i(chartRepositoryDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(chartRepositoryFactory)
        }
        Pair(module, chartRepositoryFactory)

        val affiliateRepositoryDefinition = BeanDefinition(
            registry.rootScopeQualifier, AffiliateRepository::class, null,
            { AffiliateRepository(get()) }, Kind.Singleton, emptyList()
        )
        val affiliateRepositoryFactory = SingleRegistration.register(
            affiliateRepositoryDefinition, module, a_2.i(affiliateRepositoryDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(affiliateRepositoryFactory)
        }
        Pair(module, affiliateRepositoryFactory)

        val exchangeHelperDefinition = BeanDefinition(
            registry.rootScopeQualifier, ExchangeApiHelperImp::class, null,
            { ExchangeApiHelperImp(get()) }, Kind.Singleton, emptyList()
        )
        val exchangeHelperFactory = SingleRegistration.register(
            exchangeHelperDefinition, module, a_2.i(exchangeHelperDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(exchangeHelperFactory)
        }
        Pair(module, exchangeHelperFactory)

        val versionHelperDefinition = BeanDefinition(
            registry.rootScopeQualifier, VersionApiHelper::class, null,
            { VersionApiHelper() }, Kind.Singleton, emptyList()
        )
        val versionHelperFactory = SingleRegistration.register(
            versionHelperDefinition, module, a_2.i(versionHelperDefinition.primaryType, null, registry.rootScopeQualifier)
        )
        if (module.createdAtStart) {
            module.eagerInstances.add(versionHelperFactory)
        }
        Pair(module, versionHelperFactory)
    }

    companion object {
        @JvmField
        val instance = NetworkModuleDefinition()
    }
}
