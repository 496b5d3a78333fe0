/*
 * Registers the networking graph with Koin: factories for the token and language strings, one
 * shared Retrofit.Builder, the base URL, and a singleton client for each API interface.
 */
package com.milarex.exchange.di.modules

import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * Declaration order does not matter here, because Koin resolves each dependency when a definition
 * is first requested.
 */
private val networkModuleDeclaration: ModuleDeclaration = {
    factory(qualifier = StringQualifier("token"), definition = TokenProvider)
    factory(qualifier = StringQualifier("language"), definition = LanguageProvider)
    single(definition = RetrofitBuilderProvider)
    // The API services look up their base URL under this qualifier.
    single(qualifier = StringQualifier("https://milarex.com/"), definition = ApiBaseUrlProvider)
    single(definition = BaseApiProvider)
    single(definition = AuthApiProvider)
    single(definition = MarketApiHelperProvider)
    single(definition = WatchListApiProvider)
    single(definition = PortfoliosApiProvider)
    single(definition = DataReferralApiProvider)
    single(definition = OrderServiceProvider)
    single(definition = SettingsApiProvider)
    single(definition = HistoryApiProvider)
    single(definition = ExchangeApiProvider)
    single(definition = VersionApiProvider)
    single(definition = KycApiProvider)
    single(definition = CountryApiServiceProvider)
    single(definition = TradeApiProvider)
    single(definition = WalletApiProvider)
    single(definition = ReferralApiProvider)
    single(definition = PnlApiProvider)
}

/**
 * With createdAtStart set to false, singletons are built on first request, not when the module
 * loads.
 */
val networkModule = module(createdAtStart = false, moduleDeclaration = networkModuleDeclaration)
