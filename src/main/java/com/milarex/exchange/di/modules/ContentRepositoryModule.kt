/*
 * Exposes one shared ContentRepositoryImp as ContentApi; Koin resolves both constructor
 * dependencies.
 */
package com.milarex.exchange.di.modules

import com.milarex.exchange.data.repositories.content.ContentRepositoryImp
import content.ContentApi
import org.koin.dsl.module

val contentRepositoryModule = module {
    single<ContentApi> { ContentRepositoryImp(get(), get()) }
}
