/*
 * Binds UserRepository to one reused UserRepositoryImp, whose two constructor arguments Koin
 * resolves by type.
 */
package com.milarex.exchange.di.modules

import app.auth.UserRepository
import com.milarex.exchange.data.repositories.user.UserRepositoryImp
import org.koin.dsl.module

val userRepositoryModule = module {
    single<UserRepository> { UserRepositoryImp(get(), get()) }
}
