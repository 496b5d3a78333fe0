/*
 * Hosts the app's screens in one container and drives the bottom navigation bar around them.
 * Selecting an item swaps fragments through FragmentUtils, while a back-stack listener, onResume
 * and the onFragmentChanged callback show or hide the bar for whichever fragment is on top.
 * currentFragmentName is shared state that stops a repeated tab selection from showing the same
 * fragment again, and wasRecreated marks a restore so that the first showBottomNavigation call
 * after it is used up without showing the bar. Intents are routed by their "notificationType"
 * extra, and launch extras can also open an update dialog, a referral register screen and login
 * prompts. Every coroutine launched here runs on the main dispatcher under one Job, which
 * onDestroy cancels.
 */
package com.milarex.exchange.ui.main

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.base.BaseViewModelActivity
import com.milarex.exchange.data.model.OperationType
import com.milarex.exchange.data.model.User
import com.milarex.exchange.data.model.Version
import com.milarex.exchange.databinding.ActivityMainBinding
import com.milarex.exchange.ui.coinDetail.detail.SymbolDetailFragment
import com.milarex.exchange.ui.home.HomeFragment
import com.milarex.exchange.ui.login.compeleteInformation.CompleteInformationFragment
import com.milarex.exchange.ui.login.login.LoginFragment
import com.milarex.exchange.ui.login.register.RegisterFragment
import com.milarex.exchange.ui.markets.MarketsFragment
import com.milarex.exchange.ui.markets.coinMarket.CoinMarketFragment
import com.milarex.exchange.ui.orders.OrdersFragment
import com.milarex.exchange.ui.profile.ProfileFragment
import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.ChangeMobileNumberFragment
import com.milarex.exchange.ui.trade.TradeFragment
import com.milarex.exchange.ui.trade.profetional.ProfessionalTradeFragment
import com.milarex.exchange.ui.wallets.WalletsFragment
import com.milarex.exchange.ui.wallets.history.WalletHistoryFragment
import com.milarex.exchange.ui.widget.milarexConfirmationDialog.MilarexConfirmationDialog
import com.milarex.exchange.ui.withdrawal.WithdrawalFragment
import app.ui.FragmentUtils
import app.ui.hideView
import app.ui.makeVisible
import app.ui.showBottomSheet
import mainscreen.ActivityObserver
import mainscreen.IntentHandler
import mainscreen.UpdateClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.MessageFormat
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.system.exitProcess

/**
 * Implements IntentHandler so intents can be routed here, and CoroutineScope so that each launch
 * call in this class is tied to the activity's Job.
 */
class MainActivity : BaseViewModelActivity<ActivityMainBinding, MainActivityViewModel>(),
    IntentHandler, CoroutineScope {
    /**
     * Null means no user; the Orders and Wallets items redirect to login while it is null, and the
     * referral and needToLoginAgain checks read it too.
     */
    var currentUser: User? = null
    /**
     * Class name of the tab fragment last shown or requested. Tab branches compare against it
     * before replacing, and it is cleared on restore so the next selection replaces without
     * condition.
     */
    private var currentFragmentName: String? = null

    /**
     * True when onCreate gets saved state; it makes initObservers re-register the back-stack
     * listener and sync the bar, and makes the next showBottomNavigation call do nothing except
     * clear it.
     */
    private var wasRecreated = false
    /**
     * Lets the "ref" extra open the register screen at most once per activity instance, on the
     * first Home display.
     */
    private var referralHandled = false
    /**
     * Parent Job of every coroutine launched here; cancelling it stops delayed fragment
     * transactions that are still pending.
     */
    private val coroutineScope = Job()
    /**
     * Kept as one instance so the remove-then-add in initObservers cannot register it twice.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        updateNavigationState()
    }
    /**
     * Armed by the first back press at the root; it is reset 2000 ms later.
     */
    private var exitPending = false

    /**
     * With back-stack entries, back pops as usual. At the root the first press only reports the
     * hint and arms exitPending. For example, presses at 0 ms and 1500 ms exit, while presses at 0
     * ms and 2500 ms need a third press.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount >= 1) {
            super.onBackPressed()
        } else {
            if (exitPending) {
                super.onBackPressed()
            } else {
                exitPending = true
                report(getString(R.string.press_back_twice_to_exit), 3)
                // Posting to the main looper resets the flag on the UI thread, which is the thread
                // that reads it.
                Handler(Looper.getMainLooper()).postDelayed({ exitPending = false }, 2000)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        "onConfigurationChanged ${Gson().toJson(newConfig)}"
    }

    override val viewModelClass: KClass<MainActivityViewModel>
        get() = MainActivityViewModel::class

    override val bindingInflater: (LayoutInflater) -> ActivityMainBinding
        get() = ActivityMainBinding::inflate

    override fun initViews() {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme mode and the recreation flag are set before super.onCreate, so both are
        // already in place while the base class setup runs.
        themeMode = viewModel.settingRepository.getThemeMode()
        if (savedInstanceState != null) {
            wasRecreated = true
        }
        super.onCreate(savedInstanceState)

        "onNewIntent  = ${intent.extras?.isEmpty != false}"
        // Only a fresh start selects Home explicitly, which goes through the item listener when
        // one is set. On restore, currentFragmentName is cleared instead so the next tab tap
        // always replaces.
        if (savedInstanceState == null) {
            wasRecreated = false
            binding.mainBottomNavigationViewNavigation.selectedItemId = R.id.navigation_home
        } else {
            currentFragmentName = null
        }


        // Passing null makes handleIntent fall back to getIntent(); the 100 ms delay runs the
        // routing after onCreate has returned.
        launch {
            delay(100)
            handleIntent(null)
        }

        // The "version" extra is read as a serialized Version; when it is absent, no dialog is
        // shown.
        val version: Version? =
            if ((intent?.extras?.getSerializable("version") as Version?) != null) {
                (intent?.extras?.getSerializable("version") as Version?)
            } else {
                null
            }

        // The empty defaults stop MessageFormat from printing "null". For example, versionNoStr
        // "2.1" and features "Fixes" give the update text, then " 2.1", a newline and "Fixes".
        val versionNumber = version?.versionNoStr ?: ("") // default value
        val features = version?.features ?: ("")
        val message = MessageFormat.format(
            "{0} {1}\n{2}",
            getString(R.string.new_version_is_available),
            versionNumber,
            features
        )
        //update version dialog
        if (version != null) {
            // Only a non-forced update gets this dialog; a forced one shows nothing in this
            // method.
            if (!version.isForceUpdate) {
                MilarexConfirmationDialog(
                    getString(R.string.update),
                    message,
                    submitText = getString(R.string.update),
                    actionListener = UpdateClickListener(
                        this,
                        version
                    ),
                ).show(
                    supportFragmentManager,
                    MilarexConfirmationDialog::class.java.name
                )
            }
        }
        //subscribeToken
        viewModel.subscribeToken()

        // Opens the complete-information sheet on every onCreate whose intent carries the extra,
        // restores included.
        if (intent.getBooleanExtra("needToShowCompleteInformation", false)) {
            CompleteInformationFragment().showBottomSheet(
                supportFragmentManager
            )
        }

    }


    override fun initObservers() {
        // userLiveData is observed only when the repository reports a remembered user, while user
        // is always observed; the two observers differ only in their int argument.
        if (viewModel.userRepository.isRemembered()) {
            viewModel.userLiveData.observe(this, ActivityObserver(this, 0))
        }

        viewModel.user.observe(this, ActivityObserver(this, 1))

        // Returning false leaves the previously selected item highlighted; Orders and Wallets do
        // this when there is no user, after pushing login.
        binding.mainBottomNavigationViewNavigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> {

                    // Skips the replacement when Home is already current and reuses a tagged
                    // HomeFragment if the fragment manager still holds one.
                    if (currentFragmentName != HomeFragment::class.java.name) {
                        val fragmentName = HomeFragment::class.java.name
                        val fragment =
                            supportFragmentManager.findFragmentByTag(fragmentName) ?: HomeFragment()
                        currentFragmentName = fragmentName

                        // Launching on the main dispatcher posts the body, so the replacement runs
                        // after the listener returns; DEFAULT_FLAG is 0, so the delay adds no
                        // wait.
                        launch {
                            delay(DEFAULT_FLAG.toLong())

                            FragmentUtils.showFragmentReplacing(
                                this@MainActivity,
                                fragment
                            )

                            // With a "ref" extra and no user, the register screen is pushed over
                            // Home on the back stack. The flag is set whether or not a ref exists
                            // or a user is signed in, so later Home selections skip this block.
                            if (!referralHandled) {
                                intent?.extras?.getString("ref")?.let { ref ->
                                    currentUser ?: run {
                                        FragmentUtils.showFragment(
                                            this@MainActivity,
                                            RegisterFragment.newInstance({}, ref),
                                            addToBackStack = true
                                        )
                                        syncBottomNavigation()
                                    }
                                }
                                referralHandled = true
                            }

                            // This check has no once-only flag. Login is shown on every Home
                            // selection while the activity's intent carries this extra and no
                            // user is present.
                            if (intent.getBooleanExtra("needToLoginAgain", false) && currentUser == null) {
                                showLoginFragment()
                            }
                        }
                    }

                    true
                }

                // Orders has no current-fragment guard and always builds a new OrdersFragment.
                // Whether a badge exists before it is reset decides the refresh argument; an
                // existing badge gives newInstance(false, true). The badge is then set to
                // DEFAULT_FLAG and hidden.
                R.id.navigation_orders -> {
                    if (currentUser == null) {
                        showLoginFragment()
                        return@setOnNavigationItemSelectedListener false
                    } else {
                        val needsRefresh =
                            (binding.mainBottomNavigationViewNavigation.getBadge(R.id.navigation_orders) != null)
                        binding.mainBottomNavigationViewNavigation.getOrCreateBadge(R.id.navigation_orders)
                            .setNumber(DEFAULT_FLAG)
                        binding.mainBottomNavigationViewNavigation.getOrCreateBadge(R.id.navigation_orders).isVisible =
                            false
                        FragmentUtils.showFragmentReplacing(
                            this@MainActivity,
                            OrdersFragment.newInstance(false, needsRefresh)
                        )
                    }
                    return@setOnNavigationItemSelectedListener true

                }

                R.id.navigation_trades -> {
                    // The true flag becomes the fragment's needAnimation.
                    navigateToTradeFragment(null, null, true)
                    return@setOnNavigationItemSelectedListener true
                }

                R.id.navigation_markets -> {
                    // Same reuse-by-tag pattern as Home, but the replacement waits 130 ms.
                    if (currentFragmentName != MarketsFragment::class.java.name) {
                        val fragmentName = MarketsFragment::class.java.name
                        val fragment = (supportFragmentManager.findFragmentByTag(fragmentName)
                            ?: MarketsFragment())
                        currentFragmentName = fragmentName

                        launch {
                            delay(130)
                            FragmentUtils.showFragmentReplacing(
                                this@MainActivity,
                                fragment
                            )
                        }
                    }
                    return@setOnNavigationItemSelectedListener true
                }

                // Wallets needs a user like Orders, then follows the Markets pattern with a 130 ms
                // delay.
                R.id.navigation_wallets -> {
                    if (currentUser == null) {
                        showLoginFragment()
                        return@setOnNavigationItemSelectedListener false
                    } else {
                        if (currentFragmentName != WalletsFragment::class.java.name) {
                            val fragmentName = WalletsFragment::class.java.name
                            val fragment = (supportFragmentManager.findFragmentByTag(fragmentName)
                                ?: WalletsFragment())
                            currentFragmentName = fragmentName

                            launch {
                                delay(130)
                                FragmentUtils.showFragmentReplacing(
                                    this@MainActivity,
                                    fragment
                                )
                            }
                        }
                    }
                    return@setOnNavigationItemSelectedListener true
                }
            }
            // Any other item id is accepted without a fragment change.
            return@setOnNavigationItemSelectedListener true
        }


        // On restore the listener is removed first so it is attached only once; removing a
        // listener that was never added has no effect.
        if (wasRecreated) {
            supportFragmentManager.removeOnBackStackChangedListener(backStackListener)
            supportFragmentManager.addOnBackStackChangedListener(backStackListener)
        } else {
            supportFragmentManager.addOnBackStackChangedListener(backStackListener)
        }

        // After a restore, the bar is matched to the fragment that now sits in the container.
        if (wasRecreated) {
            syncBottomNavigation()
        }
    }

    /**
     * Looks at the last fragment in the manager's list, not at the back stack, to pick the bar's
     * visibility and clear that item's custom touch listener. With no fragments, nothing changes.
     * Note that showBottomNavigation can be used up by wasRecreated.
     */
    fun updateNavigationState() {
        val fragmentCount = supportFragmentManager.fragments.size
        val fragment = if (fragmentCount > 0) {
            supportFragmentManager.fragments.last()
        } else {
            null
        }
        fragment?.let {
            when {
                // Glide's fragment class name is handled the same as Markets.
                it.javaClass.name == MarketsFragment::class.java.name || it.javaClass.name == "com.bumptech.glide.manager.SupportRequestManagerFragment" -> {
                    showBottomNavigation()
                    binding.mainBottomNavigationViewNavigation.setItemOnTouchListener(R.id.navigation_markets, null)
                }

                it.javaClass.name == TradeFragment::class.java.name -> {
                    showBottomNavigation()
                    binding.mainBottomNavigationViewNavigation.setItemOnTouchListener(R.id.navigation_trades, null)
                }

                it.javaClass.name == WalletsFragment::class.java.name -> {
                    // Show bottom navigation for wallets
                    showBottomNavigation()
                }

                it.javaClass.name == HomeFragment::class.java.name -> {
                    showBottomNavigation()
                    binding.mainBottomNavigationViewNavigation.setItemOnTouchListener(R.id.navigation_home, null)
                }

                it.javaClass.name == OrdersFragment::class.java.name -> {
                    showBottomNavigation()
                    binding.mainBottomNavigationViewNavigation.setItemOnTouchListener(R.id.navigation_orders, null)
                }

                // These named fragments are hidden just like the else branch.
                it.javaClass.name == SymbolDetailFragment::class.java.name || it.javaClass.name == WithdrawalFragment::class.java.name || it.javaClass.name == RegisterFragment::class.java.name || it.javaClass.name == ChangeMobileNumberFragment::class.java.name -> {
                    binding.mainBottomNavigationViewNavigation.hideView()
                }

                else -> {
                    // Hide bottom navigation for other fragments
                    binding.mainBottomNavigationViewNavigation.hideView()
                }
            }
        }
    }

    /**
     * Uses the fragment actually in frameLayout_main and returns early when the container is
     * empty. For example, CoinMarketFragment shows the bar, while LoginFragment hides it.
     */
    fun syncBottomNavigation() {
        val hostFragment =
            supportFragmentManager.findFragmentById(R.id.frameLayout_main) ?: return
        Log.i("fuckingfffff", "current is ${hostFragment.javaClass.name}")
        when (hostFragment.javaClass) {
            in listOf<Class<*>>(
                HomeFragment::class.java, TradeFragment::class.java,
                MarketsFragment::class.java,
                CoinMarketFragment::class.java,
                TradeFragment::class.java, ProfessionalTradeFragment::class.java,
                OrdersFragment::class.java, WalletsFragment::class.java
            ) -> {
                showBottomNavigation()
            }

            else -> {
                binding.mainBottomNavigationViewNavigation.hideView()
            }
        }
    }

    /**
     * Login goes on the back stack so back returns to the previous screen; the bar is synced right
     * after the request.
     */
    fun showLoginFragment() {
        FragmentUtils.showFragment(
            this@MainActivity,
            LoginFragment.newInstance({ }),
            addToBackStack = true
        )
        syncBottomNavigation()
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineScope + Dispatchers.Main

    override fun handleIntent(intent: Intent?) {
        // An explicit intent takes precedence over the stored one; a missing or unknown type does
        // nothing. "trade" and "alert" select items, so their listener branches run, including the
        // login redirect for Orders.
        when ((intent ?: getIntent())?.extras?.getString("notificationType")) {
            "trade" -> {
                binding.mainBottomNavigationViewNavigation.selectedItemId = R.id.navigation_orders
            }
            "transfer", "deposit", "withdraw" -> {
                FragmentUtils.showFragment(this, WalletHistoryFragment(), addToBackStack = true)
                syncBottomNavigation()
            }
            "alert" -> {
                binding.mainBottomNavigationViewNavigation.selectedItemId = R.id.navigation_trades
            }
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent is routed directly by its own extras.
        handleIntent(intent)
    }

    /**
     * Relaunches MainActivity with CLEAR_TOP and NEW_TASK and no transition, finishes every
     * activity in the task affinity, then ends the process with exitProcess(0), so the relaunch
     * keeps no in-memory state.
     */
    fun restartApp() {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        overridePendingTransition(0, 0)
        finishAffinity()
        exitProcess(0)
    }

    override fun onPreSetup() {
        super.onPreSetup()
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluates the bar whenever the activity returns to the foreground.
        updateNavigationState()
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so that no delayed transaction runs against a destroyed
        // activity.
        coroutineScope.cancel()
        super.onDestroy()
    }


    /**
     * Returns at once if Trade is current, even when a symbol or operationType is given. Otherwise
     * it builds a new instance when none is tagged or either argument is set, defaulting to BUY.
     * For example, ("BTC", null, false) shows a new BUY TradeFragment with needAnimation false,
     * right away; without a symbol the replacement waits 130 ms.
     */
    fun navigateToTradeFragment(
        symbol: String?,
        operationType: OperationType?,
        clearStack: Boolean
    ) {
        val fragmentName = TradeFragment::class.java.name
        if (currentFragmentName == fragmentName) {
            return
        }
        val fragment = (supportFragmentManager.findFragmentByTag(fragmentName)
            ?: null)
        if (fragment == null || symbol != null || operationType != null) {
            TradeFragment.newInstance(
                coinSymbol = symbol,
                operationType = operationType ?: OperationType.BUY,
                needAnimation = clearStack
            )
        } else {
            fragment
        }.apply {
            currentFragmentName = fragmentName
        }.apply {
            if (symbol != null) {
                FragmentUtils.showFragmentReplacing(
                    this@MainActivity,
                    this
                )
            } else {
                launch {
                    delay(130)
                    FragmentUtils.showFragmentReplacing(
                        this@MainActivity,
                        this@apply
                    )
                }
            }
        }
    }

    /**
     * Called with a fragment's own instance, and dialogs are ignored. Tab fragments record
     * currentFragmentName so later taps on their item skip the replacement; the Glide name only
     * shows the bar. Profile and ChangeMobileNumber set GONE directly, so wasRecreated does not
     * apply to them, and other names change nothing.
     */
    fun onFragmentChanged(fragment: BaseViewBindingViewModelFragment<*, *>, isDialog: Boolean) {
        if (!isDialog) {
            val fragmentName = fragment.javaClass.name
            when (fragmentName) {
                MarketsFragment::class.java.name, "com.bumptech.glide.manager.SupportRequestManagerFragment" -> {
                    showBottomNavigation()
                    if (fragmentName == MarketsFragment::class.java.name) {
                        currentFragmentName = fragmentName
                    }
                }

                TradeFragment::class.java.name -> {
                    showBottomNavigation()
                    binding.mainBottomNavigationViewNavigation.selectedItemId = R.id.navigation_trades
                    currentFragmentName = fragmentName
                }

                WalletsFragment::class.java.name -> {
                    showBottomNavigation()
                    currentFragmentName = fragmentName
                }

                HomeFragment::class.java.name -> {
                    showBottomNavigation()
                    currentFragmentName = fragmentName
                }

                OrdersFragment::class.java.name -> {
                    showBottomNavigation()
                    currentFragmentName = fragmentName
                }

                ProfileFragment::class.java.name, ChangeMobileNumberFragment::class.java.name -> {
                    binding.mainBottomNavigationViewNavigation.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The first call after a restore leaves the bar as it is and clears wasRecreated; later calls
     * make it visible.
     */
    fun showBottomNavigation() {
        if (!wasRecreated) {
            binding.mainBottomNavigationViewNavigation.makeVisible()
        } else {
            wasRecreated = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
    }

    /**
     * Before recreating, every fragment that is neither a Profile nor a Home instance is removed,
     * each in its own commit, so only those two kinds remain to be restored.
     */
    override fun recreate() {
        for (i in 0 until supportFragmentManager.fragments.size) {
            supportFragmentManager.fragments[i].tag
            if (supportFragmentManager.fragments[i] !is ProfileFragment && supportFragmentManager.fragments[i] !is HomeFragment) {
                // Remove the fragment
                supportFragmentManager.beginTransaction().remove(supportFragmentManager.fragments[i])
                    .commit()
            }
        }
        super.recreate()
    }


    companion object {
        /**
         * Zero, used both as the Home delay and as the Orders badge number on reset.
         */
        const val DEFAULT_FLAG = 0
    }
}
