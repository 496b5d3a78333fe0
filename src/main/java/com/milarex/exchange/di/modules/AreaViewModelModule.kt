package com.milarex.exchange.di.modules

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The screens' view models that viewModelModule does not register (ViewModelModuleInit and the
 * ViewModelFactory/Definition classes list them too, but are not loaded). Each get() resolves one
 * constructor argument by type.
 */
val areaViewModelModule = module {
    viewModel { account.AccountViewModel(get()) }
    viewModel { app.account2.UserViewModel(get()) }
    viewModel { app.history.WatchlistViewModel(get(), get()) }
    viewModel { app.lorrilin.BravaVexTermsViewModel(get(), get()) }
    viewModel { app.mobile.EnterMobileViewModel(get(), get(), get()) }
    viewModel { app.notification.NotificationListViewModel() }
    viewModel { app.notification.NotificationViewModel(get()) }
    viewModel { app.onboarding.OnboardingViewModel() }
    viewModel { app.placeholder2.PlaceholderViewModel() }
    viewModel { app.settings.AccountSettingViewModel(get(), get()) }
    viewModel { app.settings.analytics.SettingsAnalyticsViewModel(get(), get()) }
    viewModel { app.ui.editaccountfield.EditAccountFieldViewModel(get()) }
    viewModel { app.ui.forgotpassword.ForgetPasswordViewModel(get()) }
    viewModel { changemobile.AnalyticsViewModel(get()) }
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
    viewModel { referral2.ReferralFragmentViewModel(get(), get(), get(), get()) }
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
}
