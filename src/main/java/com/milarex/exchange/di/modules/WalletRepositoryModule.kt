package com.milarex.exchange.di.modules

import com.milarex.exchange.data.repositories.wallet.WalletRepositoryImp
import org.koin.dsl.module
import walletdata.WalletDataSource
import walletdomain.WalletRepository

val walletRepositoryModule = module {
    // One shared WalletRepository for the app, built from whichever WalletDataSource Koin
    // provides.
    single<WalletRepository> {
        WalletRepositoryImp(
            walletDataSource = get<WalletDataSource>()
        )
    }
}
