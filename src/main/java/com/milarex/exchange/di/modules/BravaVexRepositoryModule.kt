package com.milarex.exchange.di.modules

import com.milarex.exchange.data.repositories.thirdParties.thetherLand.BravaVexRepositoryImp
import org.koin.dsl.module
import app.tether.BravaVexApi

val bravaVexRepositoryModule = module {
    // Registered as BravaVexApi; the same instance is reused for every injection.
    single<BravaVexApi> { BravaVexRepositoryImp(get()) }
}
