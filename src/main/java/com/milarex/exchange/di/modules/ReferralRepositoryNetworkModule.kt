/*
 * Lets ReferralRepository be injected by its class; Koin builds it the first time it is requested.
 */
package com.milarex.exchange.di.modules

import org.koin.core.module.Module
import org.koin.dsl.module
import data.referral.ReferralRepository

val referralRepositoryNetworkModule: Module = module {
  // There is one shared repository, and both dependencies are resolved by type.
  single { ReferralRepository(get(), get()) }
}
