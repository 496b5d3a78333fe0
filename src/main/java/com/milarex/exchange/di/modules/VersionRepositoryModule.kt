/*
 * Exposes VersionRepositoryImp as the single VersionApi instance, its one constructor argument
 * supplied by Koin's get().
 */
package com.milarex.exchange.di.modules

import com.milarex.exchange.data.repositories.version.VersionRepositoryImp
import org.koin.dsl.module
import version.VersionApi

val versionRepositoryModule = module {
    single<VersionApi> { VersionRepositoryImp(get()) }
}
