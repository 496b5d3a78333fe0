/*
 * Registers one shared AccountingRepositoryImp as AccountingRepository; Koin supplies both
 * constructor arguments by type.
 */
package com.milarex.exchange.di.modules

import accounting.AccountingRepository
import com.milarex.exchange.data.repositories.accounting.AccountingRepositoryImp
import org.koin.dsl.module

val accountingRepositoryModule = module {
    single<AccountingRepository> { AccountingRepositoryImp(get(), get()) }
}
