/*
 * Binds ReferralRepository to a single shared ReferralRepositoryImp, whose two constructor
 * arguments Koin resolves.
 */
package com.milarex.exchange.di.modules

import com.milarex.exchange.data.repositories.referral.ReferralRepositoryImp
import org.koin.dsl.module
import app.referral.ReferralRepository

val referralRepositoryModule = module {
    single<ReferralRepository>{ReferralRepositoryImp(get(),get())}
}
