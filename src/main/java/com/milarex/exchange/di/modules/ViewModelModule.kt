/*
 * Registers the Koin definitions that build each screen's view model, filling constructor
 * arguments through get() from other loaded definitions. Each viewModel block runs when a screen
 * requests that type, so a missing dependency fails then, not at startup.
 */
package com.milarex.exchange.di.modules

import app.account.SettingsViewModel
import com.milarex.exchange.ui.main.MainActivityViewModel
import com.milarex.exchange.ui.wallets.WalletsFragmentViewModel
import com.milarex.exchange.ui.wallets.pnl.PNLSharedViewModel
import app.ui.deposit.DepositViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import pnl.ReportingViewModel
import reportexchange.ReportingExchangeViewModel
import reportloader.ReportingLoaderViewModel
import ui.wallet.bravavex.BravaVexViewModel as TetherLandViewModel
import app.utils.Constants

val viewModelModule = module {
    // Each get() is resolved by the type of the parameter it fills, so every parameter of the same
    // type receives the same resolved instance.
    viewModel { WalletsFragmentViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { DepositViewModel(get(), get(), get(), get()) }
    viewModel { SettingsViewModel(get(), get(), get()) }
    viewModel { verify.VerifyViewModel(get(), get(), get()) }
    viewModel { listeners.RegisterViewModel(get()) }
    viewModel { listeners.RegisterViewModel2(get(), get(), get()) }
    // The alias only renames the class locally; Koin still keys this definition by
    // BravaVexViewModel.
    viewModel { TetherLandViewModel(get(), get()) }
    viewModel {
        // Qualified names keep the TetherLand view model classes apart; Koin keys definitions
        // by class, so they don't override each other.
        app.lorrilin.BravaVexTermsViewModel(
            get(),
            get()
        )
    }
    viewModel { app.asset.pnl.AssetPnlViewModel() }
    viewModel { user.UserViewModel(get()) }
    viewModel { app.placeholder.PlaceholderViewModel() }
    // Both view models here are named EmptyViewModel, but different packages make them distinct
    // keys.
    viewModel { empty.EmptyViewModel() }
    viewModel { reports.EmptyViewModel() }
    viewModel { ReportingViewModel(get()) }
    viewModel { ReportingLoaderViewModel(get()) }
    viewModel { PNLSharedViewModel(get(), get()) }
    viewModel { chart.FullChartViewModel(get()) }
    viewModel { ReportingExchangeViewModel(get(), get()) }
    viewModel { MainActivityViewModel(get(), get(), get()) }
    viewModel { tetherlandconvert.BravaVexConvertFragmentViewModel(get(), get()) }
    viewModel { app.stub.StubViewModel() }
    // Unlike the view models, single creates one Constants instance shared by every get()
    // requesting it.
    single { Constants() }
}
