/*
 * Binds AlertService to one Koin singleton InvokerImp, built from one injected dependency.
 */
package com.milarex.exchange.di.modules

import alert.AlertService
import com.milarex.exchange.data.repositories.invoker.InvokerImp
import org.koin.dsl.module

val invokerRepositoryModule = module {
    single<AlertService> { InvokerImp(get()) }
}
