/*
 * Registers four more view model factories. Like the others, they resolve their dependencies only
 * when a screen first requests the view model, so a missing binding surfaces then.
 */
package com.milarex.exchange.di.modules

import language.LanguageViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import splash.observers.SplashViewModel
import tutorial.ui.TutorialViewModel
import updateversion.ForceUpdateViewModel

/**
 * View models of the app shell that viewModelModule does not register (ViewModelModuleInit and the
 * ViewModelFactory classes list them too, but are not loaded). Each get() resolves one constructor
 * argument by type.
 */
val shellViewModelModule = module {
    // The three dependencies are matched by parameter type, in order.
    viewModel { SplashViewModel(get(), get(), get()) }
    viewModel { ForceUpdateViewModel(get()) }
    viewModel { TutorialViewModel(get()) }
    viewModel { LanguageViewModel(get()) }
}
