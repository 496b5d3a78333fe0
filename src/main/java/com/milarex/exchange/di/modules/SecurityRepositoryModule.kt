/*
 * Binds SecurityRepository to one shared SecurityRepositoryImp, whose single constructor argument
 * Koin resolves.
 */
package com.milarex.exchange.di.modules

import com.milarex.exchange.data.repositories.security.SecurityRepositoryImp
import org.koin.dsl.module
import app.security.SecurityRepository

val securityRepositoryModule = module {
    single<SecurityRepository>{ SecurityRepositoryImp(get()) }
}
