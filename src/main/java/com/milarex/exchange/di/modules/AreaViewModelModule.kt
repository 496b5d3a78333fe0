/*
 * Declares Koin factories for the screens' view models. Each entry is only a recipe: it runs when
 * a fragment or activity first asks for that view model, and the result stays in the owner's
 * ViewModelStore until the owner finishes. Nothing is resolved when the module loads, so a missing
 * or mistyped dependency fails only when that screen opens. Classes that share a simple name in
 * different packages are keyed by their full class, so their entries never collide.
 */
package com.milarex.exchange.di.modules

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The screens' view models that viewModelModule does not register (ViewModelModuleInit and the
 * ViewModelFactory/Definition classes list them too, but are not loaded). Each get() resolves one
 * constructor argument by type.
 */
val areaViewModelModule = module {
    // Each get() takes the declared type of its constructor parameter. Adding or removing a
    // parameter therefore needs the same change here, plus a binding for any new type in the
    // loaded modules.
    viewModel { account.AccountViewModel(get()) }
    viewModel { app.account2.UserViewModel(get()) }
    viewModel { app.history.WatchlistViewModel(get(), get()) }
    viewModel { app.lorrilin.BravaVexTermsViewModel(get(), get()) }
    viewModel { app.mobile.EnterMobileViewModel(get(), get(), get()) }
    // There is no get() here, so this view model can be created even when no other module is
    // loaded.
    viewModel { app.notification.NotificationListViewModel() }
    viewModel { app.notification.NotificationViewModel(get()) }
    viewModel { app.onboarding.OnboardingViewModel() }
    viewModel { app.placeholder2.PlaceholderViewModel() }
    viewModel { app.settings.AccountSettingViewModel(get(), get()) }
    viewModel { app.settings.analytics.SettingsAnalyticsViewModel(get(), get()) }
    viewModel { app.ui.editaccountfield.EditAccountFieldViewModel(get()) }
    viewModel { app.ui.forgotpassword.ForgetPasswordViewModel(get()) }
    viewModel { changemobile.AnalyticsViewModel(get()) }
    // Nothing here adds a qualifier, so two parameters of the same type would both receive the
    // same single.
    viewModel { com.milarex.exchange.ui.profile.ProfileFragmentViewModel(get(), get(), get()) }
    viewModel { com.milarex.exchange.ui.webviewFragment.WebViewFragmentViewModel(get()) }
    viewModel { completeinformation.CompleteInformationViewModel() }
    viewModel { digits.EnterGADigitViewModel() }
    viewModel { download.DownloadGAViewModel() }
    viewModel { fullchart.FullChartViewModel(get()) }
    viewModel { googleauth.listeners.ActiveGoogleAuthenticatorViewModel() }
    viewModel { info.CoinInfoViewModel() }
    viewModel { invitenow.InviteNowViewModel(get(), get()) }
    viewModel { nodata.NoDataViewModel() }
    viewModel { pnllist.PNLListViewModel() }
    // All five lookups are unqualified, so a type bound only under a qualifier, such as the
    // "cached" client, cannot satisfy any of them.
    viewModel { referral2.ReferralFragmentViewModel(get(), get(), get(), get(), get()) }
    viewModel { referralcommissions.ReferralCommissionsViewModel(get()) }
    viewModel { referralfriends.FriendsOfReferralIdViewModel(get()) }
    viewModel { referralfriends.ReferralFriendsViewModel(get()) }
    viewModel { referralnotlogin.ReferralNotLoginViewModel() }
    viewModel { referralqr.ReferralQRViewModel() }
    viewModel { resetpassword.ResetPasswordViewModel(get()) }
    viewModel { security.SecurityViewModel(get()) }
    viewModel { share.SharePnlViewModel(get()) }
    viewModel { status.ChangeMobileStatusViewModel() }
    viewModel { tetherlandconflict.BravaVexConflictFragmentViewModel() }
    viewModel { tetherlandconvert.BravaVexConvertFragmentViewModel(get(), get()) }
    viewModel { timeframe.SelectTimeFrameViewModel() }
    viewModel { ui.setpassword.SetNewPasswordViewModel(get(), get()) }
    viewModel { ui.settings.SettingViewModel(get(), get()) }
    viewModel { verification.VerifyMobileNumberViewModel(get()) }
    viewModel { viewmodel.PNLChartViewModel(get()) }
    viewModel { viewmodels.GainersAndLosersViewModel() }
    viewModel { alerts.AlertListFragmentViewModel(get(), get(), get()) }
    viewModel { app.account.SettingsViewModel(get(), get(), get()) }
    viewModel { app.alert.AlertViewModel(get(), get()) }
    viewModel { app.asset.pnl.AssetPnlViewModel() }
    viewModel { app.base.AppViewModel() }
    viewModel { app.base2.SimpleViewModel() }
    viewModel { app.empty.EmptyViewModel() }
    viewModel { app.marketaction.MarketActionViewModel() }
    viewModel { app.markets.MarketViewModel(get(), get(), get(), get()) }
    viewModel { app.referral.ReferralViewModel(get(), get(), get(), get()) }
    // This is a separate class from app.referral.ReferralViewModel above, and a screen gets
    // whichever one its own viewModel() call names.
    viewModel { app.referral.dialog.ReferralViewModel(get(), get()) }
    // The RepositoryViewModel entries here and below are five distinct classes from different
    // packages, each with its own factory.
    viewModel { app.repo.RepositoryViewModel(get()) }
    viewModel { app.settings.viewmodel.RepositoryViewModel(get()) }
    // The get() calls are identical and each is resolved by type, so reordering the constructor's
    // parameters still compiles and works.
    viewModel { app.symbol.detail.OrderBookViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { app.ui.deposit.DepositViewModel(get(), get(), get(), get()) }
    viewModel { app.viewmodel.RepositoryViewModel(get()) }
    viewModel { app.wallet.history.WalletDetailViewModel(get(), get(), get()) }
    viewModel { app.wallet2.WalletViewModel(get(), get(), get(), get(), get(), get()) }
    // All ten dependencies are resolved when the screen first requests this view model, and one
    // missing binding makes the whole creation throw.
    viewModel { app.withdrawal.WithdrawalViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { assets.AssetListViewModel(get()) }
    viewModel { base.BaseViewModel() }
    viewModel { com.milarex.exchange.base.oauth.OauthStepsFragmentViewModel(get()) }
    // A single among these nine arguments is shared with every other view model that takes the
    // same type, so its state is common to those screens.
    viewModel { com.milarex.exchange.ui.home.HomeFragmentViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { com.milarex.exchange.ui.lock.LockActivityViewModel(get(), get(), get()) }
    viewModel { com.milarex.exchange.ui.main.MainActivityViewModel(get(), get(), get()) }
    viewModel { com.milarex.exchange.ui.orders.orderHistory.OrderHistoryFragmentViewModel(get(), get(), get(), get()) }
    viewModel { com.milarex.exchange.ui.orders.tradesHistory.TradesHistoryFragmentViewModel(get(), get()) }
    viewModel { com.milarex.exchange.ui.trade.convert.ConvertFragmentViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { com.milarex.exchange.ui.wallets.WalletsFragmentViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { com.milarex.exchange.ui.wallets.pnl.PNLSharedViewModel(get(), get()) }
    viewModel { com.milarex.exchange.ui.wallets.selectCoinFromWalletPorfolios.SelectCoinFromWalletPortfoliosViewModel(get(), get()) }
    viewModel { com.milarex.exchange.ui.wallets.walletCoinDetail.WalletCoinDetailFragmentViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { com.milarex.exchange.ui.widget.milarexBottomSheetSpinner.ListBottomSheetViewModel() }
    viewModel { currencymode.ChangeCurrencyModeViewModel(get()) }
    viewModel { datepicker.DatePickerViewModel() }
    viewModel { deposit.VirtualDepositViewModel(get()) }
    viewModel { listeners.RegisterViewModel(get()) }
    // RegisterViewModel2 is its own class with three dependencies, separate from RegisterViewModel
    // on the line above.
    viewModel { listeners.RegisterViewModel2(get(), get(), get()) }
    viewModel { newaddress.AddNewWithdrawalAddressViewModel(get()) }
    viewModel { pnl.ReportingViewModel(get()) }
    viewModel { referral3.EditReferralViewModel(get()) }
    viewModel { trade.TradeViewModel() }
    viewModel { ui.viewmodel.RepositoryViewModel(get()) }
    viewModel { ui.wallet.bravavex.BravaVexViewModel(get(), get()) }
    viewModel { verification.VerificationViewModel() }
    viewModel { verify.VerifyViewModel(get(), get(), get()) }
    viewModel { viewmodel.CountryPickerViewModel() }
    viewModel { withdrawaladdresses.WithdrawalAddressesViewModel(get()) }
    viewModel { app.market3.CoinMarketFragmentViewModel(get(), get(), get(), get()) }
    viewModel { com.milarex.exchange.ui.markets.favoriteList.FavoritesFragmentViewModel(get(), get(), get(), get(), get()) }
    // Koin's viewModel DSL accepts only ViewModel subclasses. ScopeQualifier here, like the one on
    // the next line, must therefore extend ViewModel for this module to compile.
    viewModel { scanning.ScopeQualifier() }
    viewModel { eldavan.ScopeQualifier() }
    viewModel { ui.SliderBase() }
    viewModel { app.stub.StubViewModel() }
    // PreferencesStore is registered through viewModel, so each owner gets its own instance rather
    // than one container-wide single.
    viewModel { app.trade.PreferencesStore(get(), get(), get(), get(), get(), get(), get()) }
}
