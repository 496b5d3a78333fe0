/*
 * Routes clicks from many screens and widgets through one View.OnClickListener type. Each public
 * constructor stores an integer kind alongside the object it was built from. onClick switches on
 * that kind, casts the stored target back to the matching type and runs that screen's action.
 * Actions include dismissing dialogs, going back, checking authenticator codes, opening store or
 * web pages, restarting a version check and starting a convert request. Kind and target are set at
 * construction and never change, so an instance always performs the same action.
 */
package app.clicks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import com.milarex.exchange.R
import com.milarex.exchange.base.oauth.BaseOauthStepsFragment
import com.milarex.exchange.data.model.AnalyticsEvents
import com.milarex.exchange.ui.deposit.virtual.virtualDepositStatus.VirtualDepositStatusFragment
import com.milarex.exchange.ui.login.verify.VerifyFragment
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.markets.coinMarket.CoinMarketAdapter
import com.milarex.exchange.ui.notification.AllNotificationFragment
import com.milarex.exchange.ui.orders.orderHistory.OrderHistoryFragment
import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.ChangeMobileNumberFragment
import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.fragments.changeMobileNumberStatusFragment.ChangeMobileNumberStatusFragment
import com.milarex.exchange.ui.profile.accountSetting.resetPassword.status.ResetPasswordStatusFragment
import com.milarex.exchange.ui.profile.accountSetting.resetPassword.steps.ResetPasswordStepsFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.ActiveGoogleAuthenticatorFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.deactiveGoogleAuthenticator.EldaVanFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.fragments.downloadGA.DownloadGAFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.fragments.enterGADigit.EnterGADigitFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.fragments.verifiatoinGA.VerificationGACodeFragment
import com.milarex.exchange.ui.profile.activeGoogleAuthenticator.unbound.UnboundGoogleAuthenticatorFragment
import com.milarex.exchange.ui.referral.friendsOfReferralId.FriendsOfReferralIdFragment
import com.milarex.exchange.ui.referral.referralQR.ReferralQRDialogFragment
import com.milarex.exchange.ui.selectCoin.SelectAssetFragment
import com.milarex.exchange.ui.splash.SplashActivity
import com.milarex.exchange.ui.updateVersion.ForceUpdateActivity
import com.milarex.exchange.ui.wallets.pnl.chart.NavigateToSelectTimeFragment
import com.milarex.exchange.ui.wallets.pnl.chart.PNLChartFragment
import com.milarex.exchange.ui.wallets.pnl.chart.selectTimeFrame.SelectTimeFrameFragment
import com.milarex.exchange.ui.wallets.pnl.pieChart.PieChartFragment
import com.milarex.exchange.ui.wallets.selectCoinFromWalletPorfolios.SelectCoinFromWalletPortfolios
import com.milarex.exchange.ui.wallets.bravavex.bravaVexConvertConfirmation.BravaVexConvertConfirmationFragment
import com.milarex.exchange.ui.webviewFragment.WebViewFragment
import com.milarex.exchange.ui.widget.dericoinBottomSheetDialog.DericoinBottomSheetDialog
import com.milarex.exchange.ui.widget.dericoinSearchBar.DericoinSearchBar
import com.milarex.exchange.ui.widget.milarexBottomSheetSpinner.MilarexListBottomSheetDialog
import com.milarex.exchange.ui.widget.milarexConfirmationDialog.MilarexConfirmationDialog
import com.milarex.exchange.ui.widget.milarexPortfolioDetail.MilarexPortfolioDetail
import com.milarex.exchange.ui.widget.milarexSpecialTip.MilarexSpecialTip
import com.milarex.exchange.ui.widget.milarexToolbar.DericoinToolbar
import app.view.orders.DialogCheckListener
import app.view.orders.OrderHistoryDialogListener
import app.observers.ResultObserver
import app.ui.hideFragmentKeyboard
import app.ui.makeVisible
import app.ui.putEnumName
import app.ui.replaceFragmentWithSlide
import app.ui.showBottomSheet
import googleauth.listeners.ActiveGoogleAuthenticatorClickListener

/**
 * Click listener shared by several screens; [kind] selects which action runs on [target].
 */
class ClickDispatcher private constructor(val kind: Int, val target: Any) : View.OnClickListener {
    /**
     * The primary constructor is private, so every instance comes from one of these overloads,
     * each pairing a fixed kind with its target type; that pairing is what lets the casts in
     * onClick match the stored target. Kind 26 belongs to the lambda overload and 29 to the
     * toolbar, which has no numbered branch and is served by the else branch. A new overload needs
     * an unused number and its own branch placed before else.
     */
    constructor(frag: BaseOauthStepsFragment) : this(0, frag)
    constructor(frag: VirtualDepositStatusFragment) : this(1, frag)
    constructor(frag: VerifyFragment) : this(2, frag)
    constructor(adapter: CoinMarketAdapter) : this(3, adapter)
    constructor(frag: AllNotificationFragment) : this(4, frag)
    constructor(frag: OrderHistoryFragment) : this(5, frag)
    constructor(frag: ChangeMobileNumberFragment) : this(6, frag)
    constructor(frag: ChangeMobileNumberStatusFragment) : this(7, frag)
    constructor(frag: ResetPasswordStatusFragment) : this(8, frag)
    constructor(frag: ResetPasswordStepsFragment) : this(9, frag)
    constructor(frag: EldaVanFragment) : this(10, frag)
    constructor(frag: DownloadGAFragment) : this(11, frag)
    constructor(frag: EnterGADigitFragment) : this(12, frag)
    constructor(frag: VerificationGACodeFragment) : this(13, frag)
    constructor(frag: UnboundGoogleAuthenticatorFragment) : this(14, frag)
    constructor(frag: FriendsOfReferralIdFragment) : this(15, frag)
    constructor(frag: ReferralQRDialogFragment) : this(16, frag)
    constructor(frag: SelectAssetFragment) : this(17, frag)
    constructor(frag: SplashActivity) : this(18, frag)
    constructor(frag: ForceUpdateActivity) : this(19, frag)
    constructor(frag: PNLChartFragment) : this(20, frag)
    constructor(frag: PieChartFragment) : this(21, frag)
    constructor(frag: SelectCoinFromWalletPortfolios) : this(22, frag)
    constructor(frag: BravaVexConvertConfirmationFragment) : this(23, frag)
    constructor(view: DericoinSearchBar) : this(24, view)
    constructor(view: MilarexListBottomSheetDialog) : this(25, view)
    constructor(view: MilarexPortfolioDetail) : this(27, view)
    constructor(view: MilarexSpecialTip) : this(28, view)
    constructor(view: DericoinToolbar) : this(29, view)
    constructor(handler: (View) -> Unit) : this(26, handler)

    /**
     * The view passed in is used only by kind 26, which forwards it to the stored lambda; every
     * other branch acts on the target alone.
     */
    override fun onClick(v: View) {
        when (kind) {
        0 -> run { (target as BaseOauthStepsFragment).submitFields() }
        1 -> run { (target as VirtualDepositStatusFragment).dismiss() }
        2 -> run { (target as VerifyFragment).removeFragment() }
        // Flips priceMode between 0 and 1, then passes the new value to onTypeChangedListener; any
        // value other than 0 becomes 0, so 0 gives 1, 1 gives 0 and 2 gives 0.
        3 -> run { (target as CoinMarketAdapter).let { it.priceMode = if (it.priceMode == 0) 1 else 0; it.onTypeChangedListener(it.priceMode) } }
        4 -> run { (target as AllNotificationFragment).loadNotifications() }
        // Asks for confirmation before cancelling all orders. The dialog shows no cancel button,
        // and OrderHistoryDialogListener receives the action. It is shown on the fragment's child
        // fragment manager with the DericoinBottomSheetDialog class name as its tag.
        5 -> run { val f = target as OrderHistoryFragment; MilarexConfirmationDialog(f.getString(R.string.cancel_all), f.getString(R.string.message_are_you_sure_you_want_to_cancel_all_orders), actionListener = OrderHistoryDialogListener(f), resultCallback = DialogCheckListener(), showCancelButton = false).show(f.childFragmentManager, DericoinBottomSheetDialog::class.java.name) }
        // The keyboard is hidden before going back so it does not stay open over the previous
        // screen; back runs only when the host is a MainActivity.
        6 -> run { val f = target as ChangeMobileNumberFragment; f.hideFragmentKeyboard(); (f.activity as? MainActivity)?.onBackPressed() }
        // Returns from onClick when the status fragment's parent is not a
        // ChangeMobileNumberFragment. The verification event is logged only when the user had no
        // mobile number before, and onTabSelected, if set, runs before navigating back.
        7 -> run { val f = (target as ChangeMobileNumberStatusFragment).parentFragment as? ChangeMobileNumberFragment ?: return; if (!f.userHadMobile) f.viewModel.analytics.logEvent(AnalyticsEvents.MOBILE_VERIFICATION); f.hideFragmentKeyboard(); f.onTabSelected?.invoke(); (f.activity as? MainActivity)?.onBackPressed() }
        // Logs out through the parent steps fragment and does nothing when the parent is of
        // another type.
        8 -> run { ((target as ResetPasswordStatusFragment).parentFragment as? ResetPasswordStepsFragment)?.logOut() }
        9 -> run { val f = target as ResetPasswordStepsFragment; f.hideFragmentKeyboard(); (f.activity as? MainActivity)?.onBackPressed() }
        10 -> run { (target as EldaVanFragment).removeFragment() }
        // Tries the Play Store app link first; if no activity handles the market scheme, the
        // ActivityNotFoundException is caught and the same listing opens as a web URL. A failure
        // on the second attempt is not caught.
        11 -> run { try { (target as DownloadGAFragment).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.authenticator2"))) } catch (_: ActivityNotFoundException) { (target as DownloadGAFragment).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.authenticator2"))) } }
        // Checks the entered code in order. Empty input reports the first message, and input that
        // differs from the parent's title reports the second with an extra argument of 1. Only a
        // match moves on.
        12 -> run { val f = target as EnterGADigitFragment; when {
            f.binding.milarexActionableEditText.text.isNullOrEmpty() -> f.report(f.getString(R.string.please_enter_google_authentication_code))
            f.binding.milarexActionableEditText.text != (f.parentFragment as? ActiveGoogleAuthenticatorFragment)?.title -> f.report(f.getString(R.string.please_enter_google_authentication_code_correct), 1)
            else -> {
                (f.parentFragment as? ActiveGoogleAuthenticatorFragment)?.run {
                    // The confirm listener with mode 3 is installed on the parent before
                    // goToNextPage runs, so the next page's confirm button already has it.
                    binding.milarexConfirmationView.setOnConfirmClickListener(ActiveGoogleAuthenticatorClickListener(this, 3))
                }
                (f.parentFragment as? ActiveGoogleAuthenticatorFragment)?.goToNextPage()
            }
        } }
        13 -> run { (target as VerificationGACodeFragment).submitFields() }
        // Logs the chat start and opens the support request form in a web view. The URL path takes
        // the current language from the settings repository, and the web fragment replaces content
        // in the parent fragment manager.
        14 -> run { val f = target as UnboundGoogleAuthenticatorFragment; f.viewModel.analyticsRepository.logEvent(AnalyticsEvents.START_CHATTING); f.replaceFragmentWithSlide(WebViewFragment.newInstance("https://support.exchange.example/hc/${f.viewModel.settingRepository.getLanguage()}/requests/new", false), fragmentManager = f.parentFragmentManager) }
        15 -> run { (target as FriendsOfReferralIdFragment).dismiss() }
        16 -> run { (target as ReferralQRDialogFragment).dismiss() }
        17 -> run { (target as SelectAssetFragment).dismiss() }
        // Retry after a failed version check: shows the animation and restarts it from the start,
        // and hides the retry button. It then observes getVersion again, with the activity as
        // lifecycle owner and the same versionObserver.
        18 -> run { val f = target as SplashActivity; f.binding.lottieAnimationView.makeVisible(); f.binding.splashBtnRetry.visibility = View.GONE; f.binding.lottieAnimationView.cancelAnimation(); f.binding.lottieAnimationView.playAnimation(); f.viewModel.getVersion().observe(f, f.versionObserver) }
        // Opens the update link from the loaded version, falling back to the site root when
        // version or its webUrl is null.
        19 -> run { val f = target as ForceUpdateActivity; f.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(f.version?.webUrl ?: "https://exchange.example"))) }
        // Opens the time frame picker as a bottom sheet. The current selection goes in by enum
        // name under the pNLTimeFrames key, and the choice comes back through
        // NavigateToSelectTimeFragment.
        20 -> run { val f = target as PNLChartFragment; SelectTimeFrameFragment().apply { this.onTimeFrameSelected = NavigateToSelectTimeFragment(f); arguments = Bundle().apply { putEnumName("pNLTimeFrames", f.selectedTimeFrame) } }.showBottomSheet(f.childFragmentManager) }
        21 -> run { (target as PieChartFragment).dismiss() }
        22 -> run { (target as SelectCoinFromWalletPortfolios).dismiss() }
        // The analytics event depends on fetchFromServer: true logs the convert-all event and
        // false the single convert event; the convert request itself runs either way.
        23 -> run { val f = target as BravaVexConvertConfirmationFragment; when {
            f.fetchFromServer -> {
                f.bravavexVM.analytics.logEvent(AnalyticsEvents.BRAVAVEX_CONFIRM_CONVERT_ALL)
            }
            else -> f.bravavexVM.analytics.logEvent(AnalyticsEvents.BRAVAVEX_CONFIRM_CONVERT)
        }
            // The convert flow becomes LiveData on the view model's dispatcher and is observed
            // with the view lifecycle owner, so ResultObserver stops getting results once the
            // fragment view is destroyed.
            f.bravavexVM.repository.convert(f.bravaVexConvertType, f.amount2).asLiveData(f.bravavexVM.dispatcher).observe(f.viewLifecycleOwner, ResultObserver(f)) }
        // Forwards to the search bar's interface if one is set; with none, the click does nothing.
        // The else branch does the same for DericoinToolbar.
        24 -> run { (target as DericoinSearchBar).soshyantToolbarInterface?.onAction() }
        25 -> run { (target as MilarexListBottomSheetDialog).dismiss() }
        // Kind 26 is built only from a (View) -> Unit, so this cast matches the stored lambda; the
        // clicked view is passed through.
        26 -> run { (target as ((View) -> Unit)).invoke(v) }
        // Nothing happens while portfolio is null; otherwise the branch depends on balanceHidden,
        // with hideBalance handling the other state.
        27 -> run { val f = target as MilarexPortfolioDetail; if (f.portfolio != null) {
            if (f.balanceHidden) { f.binding.ivHide.setImageDrawable(ContextCompat.getDrawable(f.context, R.drawable.ic_hidden_24)); f.binding.tvQuantity.text = "*******"; f.balanceHidden = false } else f.hideBalance()
        } }
        // Hides the tip's whole root view; GONE also removes it from layout, so surrounding views
        // close the gap.
        28 -> run { (target as MilarexSpecialTip).binding.root.visibility = View.GONE }
        else -> run { (target as DericoinToolbar).soshyantToolbarInterface?.onAction() }
        }
    }
}
