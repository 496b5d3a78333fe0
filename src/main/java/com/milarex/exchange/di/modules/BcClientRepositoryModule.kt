/*
 * Binds BcClientRepository to one shared BcClientRepositoryImp, with its single dependency
 * resolved by Koin.
 */
package com.milarex.exchange.di.modules

import bcclient.BcClientRepository
import com.milarex.exchange.data.repositories.bcClient.BcClientRepositoryImp
import org.koin.dsl.module

val bcClientRepositoryModule = module {
    single<BcClientRepository> { BcClientRepositoryImp(get()) }
}
