package com.milarex.exchange.di.modules

import com.milarex.exchange.data.repositories.wallet.WalletRepositoryImp
import org.koin.dsl.module
import wallet.WalletRepository

val walletRepositoryModule = module {
    // One shared WalletRepository for the app, built from the wallet API helper Koin provides.
    single<WalletRepository> {
        WalletRepositoryImp(
            walletApiHelper = get()
        )
    }
}
