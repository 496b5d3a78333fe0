/*
 * Dispatches taps on home-screen controls by a fixed index given when the listener is built, so
 * one class serves many buttons and each instance runs a single branch of onClick. Each branch
 * reaches into the HomeFragment for its view model, fragment managers, user and navigation
 * callbacks, then opens a screen, dialog or activity, or toggles state. Branches that read
 * viewModel cast it to HomeFragmentViewModel, so the fragment's view model must be that type.
 * Branches that depend on login check the fragment's user and fall back to login or not-logged-in
 * screens when it is null.
 */
package app.home

import android.content.Intent
import android.view.View
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.addChildFragment
import app.ui.addFragmentWithSlide
import app.ui.replaceFragmentWithSlide
import com.milarex.exchange.R
import com.milarex.exchange.data.model.AnalyticsEvents
import com.milarex.exchange.data.model.Mode
import com.milarex.exchange.data.model.TransferType
import com.milarex.exchange.ui.home.HomeFragment
import com.milarex.exchange.ui.home.HomeFragmentViewModel
import com.milarex.exchange.ui.login.login.LoginFragment
import com.milarex.exchange.ui.main.MainActivity
import com.milarex.exchange.ui.notification.NotificationFragment
import com.milarex.exchange.ui.profile.ProfileFragment
import com.milarex.exchange.ui.referral.ReferralFragment
import com.milarex.exchange.ui.referral.referralNotLogin.ReferralNotLoginFragment
import com.milarex.exchange.ui.search.searchCoinInAllMarkets.SearchCoinInAllMarketsFragment
import com.milarex.exchange.ui.tutorial.TutorialActivity
import com.milarex.exchange.ui.wallets.selectCoinFromWalletPorfolios.SelectCoinFromWalletPortfolios
import com.milarex.exchange.ui.webviewFragment.WebViewFragment
import zendesk.android.Zendesk

/**
 * index selects the branch in onClick: each value from 0 to 10 has its own case, and any other
 * value switches the bottom navigation to the wallets tab.
 */
class HomeClickListener(private val homeFragment: HomeFragment, private val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                /**
                 * Open the support chat
                 */
                with(homeFragment) {
                    (viewModel as HomeFragmentViewModel).analyticsRepository.logEvent(AnalyticsEvents.START_CHATTING)
                    // The analytics event is logged before the messaging UI opens;
                    // requireContext() throws if the fragment is no longer attached.
                    Zendesk.instance.messaging.showMessaging(requireContext())
                }
            }
            1 -> {
                /**
                 * Open the about-us page
                 */
                with(homeFragment) {
                    // The page is given as a relative path, unlike index 3, which passes an
                    // absolute URL plus a false second argument.
                    replaceFragmentWithSlide(
                        WebViewFragment.newInstance("/about-us"),
                        fragmentManager = parentFragmentManager
                    )
                }
            }
            2 -> {
                /**
                 * Open the tutorial
                 */
                with(homeFragment) {
                    // activity is nullable, so both calls are skipped on a detached fragment; the
                    // fade pair applies to the transition into the tutorial activity started just
                    // before it.
                    activity?.startActivity(Intent(activity, TutorialActivity::class.java))
                    activity?.overridePendingTransition(R.anim.fade_in,R.anim.fade_out)
                }
            }
            3 -> {
                /**
                 * Open the support portal
                 */
                with(homeFragment) {
                    // The language from the settings repository is appended as the last path
                    // segment, so the portal follows the app's chosen language.
                    replaceFragmentWithSlide(
                        WebViewFragment.newInstance("https://support.exchange.example/hc/${(viewModel as HomeFragmentViewModel).settingRepository.getLanguage()}", false),
                        fragmentManager = parentFragmentManager
                    )
                }
            }
            4 -> {
                // The observer is tied to the view lifecycle, so it stops receiving summaries once
                // the fragment's view is destroyed.
                with(homeFragment) {
                    (viewModel as HomeFragmentViewModel).portfolioSummary
                        .observe(viewLifecycleOwner, portfolioObserver)
                }
            }
            5 -> {
                homeFragment.run {
                    // Shown as a dialog in the child fragment manager and tagged with the class
                    // name; navigateToSearchFragment is handed to the new instance.
                    SearchCoinInAllMarketsFragment.newInstance(
                        navigateToSearchFragment
                    ).show(
                        childFragmentManager,
                        SearchCoinInAllMarketsFragment::class.java.name
                    )
                }
            }
            6 -> {
                homeFragment.run {
                    // Uses the helper's default fragment manager, unlike the replace calls that
                    // pass parentFragmentManager explicitly.
                    addFragmentWithSlide(
                        NotificationFragment.newInstance(
                            navigateToNotificationFragment,
                        )
                    )
                }
            }
            7 -> {
                homeFragment.run {
                    replaceFragmentWithSlide(
                        ProfileFragment(),
                        fragmentManager = parentFragmentManager
                    )
                }
            }
            8 -> {
                homeFragment.run {
                    // Only one of the two branches runs: the referral screen for a non-null user,
                    // otherwise the not-logged-in referral screen.
                    user?.let {
                        replaceFragmentWithSlide(
                            ReferralFragment(),
                                fragmentManager = parentFragmentManager
                        )
                    }
                    if (user == null)
                        replaceFragmentWithSlide(
                            ReferralNotLoginFragment(),
                                fragmentManager = parentFragmentManager
                        )
                }
            }
            9 -> {
                homeFragment.run {
                    // A logged-in user gets the deposit flow for the current mode; without a user
                    // a LoginFragment is added as a child with navigateToDepositFragment2 passed
                    // to it.
                    if (user != null) {
                        with(viewModel as HomeFragmentViewModel) {
                            when (settingRepository.getMode()) {
                                Mode.VIRTUAL -> {
                                    // In virtual mode the deposits Flow becomes LiveData in the
                                    // view model's scope and is handled by a HomeObserver built
                                    // with 7.
                                    portfoliosRepository.getVirtualDeposits().asLiveData(viewModelScope.coroutineContext)
                                        .observe(viewLifecycleOwner, HomeObserver(homeFragment, 7))
                                }
                                Mode.REAL -> {
                                    (navigateToDepositFragment1).run {
                                        // In real mode the coin picker opens for a DEPOSIT
                                        // transfer, with navigateToDepositFragment1 as its
                                        // callback, shown in the parent fragment manager.
                                        SelectCoinFromWalletPortfolios.newInstance(
                                            TransferType.DEPOSIT, null, this
                                        ).show(
                                            parentFragmentManager,
                                            SelectCoinFromWalletPortfolios::class.java.name
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        addChildFragment(
                            LoginFragment.newInstance(navigateToDepositFragment2)
                        )
                    }
                }
            }
            10 -> {
                homeFragment.run {
                    // Flips visibility of portfolio amounts from the fragment's current
                    // balanceVisible flag.
                    if (balanceVisible) hidePortfolioAmounts() else showPortfolioAmounts()
                }
            }
            else -> {
                // Selecting the wallets item switches tabs through the host activity, whose cast
                // to MainActivity throws if the host is anything else or is null.
                homeFragment.run {
                    (activity as MainActivity).binding.mainBottomNavigationViewNavigation.selectedItemId =
                        R.id.navigation_wallets
                }
            }
        }
    }

}
