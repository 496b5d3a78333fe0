/*
 * Binds SettingRepository to one shared SettingRepositoryImp built from one Koin-resolved
 * dependency.
 */
package com.milarex.exchange.di.modules

import org.koin.dsl.module
import setting.SettingRepository
import setting.SettingRepositoryImp

val settingRepositoryModule= module {
    single<SettingRepository>{SettingRepositoryImp(get())}
}
