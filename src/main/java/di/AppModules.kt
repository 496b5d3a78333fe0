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
import com.milarex.exchange.di.modules.networkModuleDefinition29
import com.milarex.exchange.di.modules.networkModuleDefinition3
import com.milarex.exchange.di.modules.networkModuleDefinition30
import com.milarex.exchange.di.modules.networkModuleDefinition31
import com.milarex.exchange.di.modules.networkModuleDefinition33
import com.milarex.exchange.di.modules.networkModuleDefinition35
import com.milarex.exchange.di.modules.networkModuleDefinition36
import com.milarex.exchange.di.modules.networkModuleDefinition38
import com.milarex.exchange.di.modules.networkModuleDefinition4
import com.milarex.exchange.di.modules.networkModuleDefinition39
import com.milarex.exchange.di.modules.networkModuleDefinition40
import com.milarex.exchange.di.modules.networkModuleDefinition41
import com.milarex.exchange.di.modules.networkModuleDefinition43
import com.milarex.exchange.di.modules.networkModuleDefinition46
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
    val all: List<Module> = listOf(
        applicationModule,
        // network pieces
        networkModule,
        networkBindingsModule,
        networkModuleDefinition3,
        networkModuleDefinition4,
        networkModuleDefinition29,
        networkModuleDefinition30,
        networkModuleDefinition31,
        networkModuleDefinition33,
        networkModuleDefinition35,
        networkModuleDefinition36,
        networkModuleDefinition38,
        networkModuleDefinition39,
        networkModuleDefinition40,
        networkModuleDefinition41,
        networkModuleDefinition43,
        networkModuleDefinition46,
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
