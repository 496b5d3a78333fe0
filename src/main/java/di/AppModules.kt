/*
 * Collects the Koin module values into one list for the app's start-up, grouped as network pieces,
 * repositories and view models. Koin resolves a definition only when something asks for it, so the
 * order of this list carries no dependency order: a repository module may need a network
 * definition listed before or after it. A module left out of the list is not loaded at all.
 * Anything that needs its definitions then fails at runtime, when it is first injected, rather
 * than at build time.
 */
package di

import com.milarex.exchange.di.modules.accountingRepositoryModule
import com.milarex.exchange.di.modules.analyticsRepositoryModule
import com.milarex.exchange.di.modules.applicationModule
import com.milarex.exchange.di.modules.areaViewModelModule
import com.milarex.exchange.di.modules.bcClientRepositoryModule
import com.milarex.exchange.di.modules.bravaVexRepositoryModule
import com.milarex.exchange.di.modules.contentRepositoryModule
import com.milarex.exchange.di.modules.exchangeRepositoryModule
import com.milarex.exchange.di.modules.invokerRepositoryModule
import com.milarex.exchange.di.modules.marketRepositoryModule
import com.milarex.exchange.di.modules.miscRepositoryModule
import com.milarex.exchange.di.modules.networkBindingsModule
import com.milarex.exchange.di.modules.networkModule
import com.milarex.exchange.di.modules.walletApiNetworkModule
import com.milarex.exchange.di.modules.loggingInterceptorNetworkModule
import com.milarex.exchange.di.modules.bravaVexApiNetworkModule
import com.milarex.exchange.di.modules.storedLoginResponseNetworkModule
import com.milarex.exchange.di.modules.userStateHolderNetworkModule
import com.milarex.exchange.di.modules.marketApiHelperNetworkModule
import com.milarex.exchange.di.modules.watchListRepositoryNetworkModule
import com.milarex.exchange.di.modules.referralRepositoryNetworkModule
import com.milarex.exchange.di.modules.loginStoreNetworkModule
import com.milarex.exchange.di.modules.userApiHelperNetworkModule
import com.milarex.exchange.di.modules.orderApiHelperNetworkModule
import com.milarex.exchange.di.modules.tradeApiHelperNetworkModule
import com.milarex.exchange.di.modules.transactionRepositoryNetworkModule
import com.milarex.exchange.di.modules.walletRepositoryNetworkModule
import com.milarex.exchange.di.modules.notificationRepositoryModule
import com.milarex.exchange.di.modules.orderRepositoryModule
import com.milarex.exchange.di.modules.portfolioRepositoryModule
import com.milarex.exchange.di.modules.referralRepositoryModule
import com.milarex.exchange.di.modules.securityRepositoryModule
import com.milarex.exchange.di.modules.reportingRepositoryModule
import com.milarex.exchange.di.modules.settingRepositoryModule
import com.milarex.exchange.di.modules.shellViewModelModule
import com.milarex.exchange.di.modules.socketModule
import com.milarex.exchange.di.modules.tradeRepositoryModule
import com.milarex.exchange.di.modules.userRepositoryModule
import com.milarex.exchange.di.modules.versionRepositoryModule
import com.milarex.exchange.di.modules.walletRepositoryModule
import org.koin.core.module.Module

/**
 * The Koin modules APP starts with: the DSL module values of com.milarex.exchange.di.modules
 * (the hand-expanded ViewModelModuleInit and the ViewModelFactory/Definition classes register the
 * same classes again and are not loaded).
 */
object AppModules {
    /**
     * Built once, when AppModules is first read. A new module value must be imported and added
     * here to take effect. Koin keeps one definition per type and qualifier, so two listed modules
     * that declare the same one either override each other or clash, depending on Koin's override
     * setting. referralRepositoryModule and referralRepositoryNetworkModule, and
     * walletRepositoryModule and walletRepositoryNetworkModule, are both present, so check both of
     * each pair before declaring a new type in either one. Removing an entry is safe only when
     * nothing still injects what it declares.
     */
    val all: List<Module> = listOf(
        applicationModule,
        // network pieces
        networkModule,
        networkBindingsModule,
        loggingInterceptorNetworkModule,
        loginStoreNetworkModule,
        walletApiNetworkModule,
        bravaVexApiNetworkModule,
        storedLoginResponseNetworkModule,
        userStateHolderNetworkModule,
        marketApiHelperNetworkModule,
        watchListRepositoryNetworkModule,
        referralRepositoryNetworkModule,
        userApiHelperNetworkModule,
        orderApiHelperNetworkModule,
        tradeApiHelperNetworkModule,
        transactionRepositoryNetworkModule,
        walletRepositoryNetworkModule,
        // repositories
        accountingRepositoryModule,
        analyticsRepositoryModule,
        bcClientRepositoryModule,
        bravaVexRepositoryModule,
        contentRepositoryModule,
        exchangeRepositoryModule,
        invokerRepositoryModule,
        marketRepositoryModule,
        miscRepositoryModule,
        notificationRepositoryModule,
        orderRepositoryModule,
        portfolioRepositoryModule,
        referralRepositoryModule,
        reportingRepositoryModule,
        securityRepositoryModule,
        settingRepositoryModule,
        tradeRepositoryModule,
        userRepositoryModule,
        versionRepositoryModule,
        walletRepositoryModule,
        socketModule,
        // view models
        shellViewModelModule,
        areaViewModelModule,
    )
}
