/*
 * Shows the user's wallets: a toolbar with a history shortcut, a portfolio list, the total balance
 * in USDT with its percent change, and BravaVex and mobile-confirmation flows. View model LiveData
 * reaches the screen through WalletsObserver and WalletsLiveData, each tagged with a numeric code
 * and bound to viewLifecycleOwner. The public state fields and the observe methods are shared with
 * the action classes in this package, which call back into the fragment. Observers are attached
 * when the view is set up and when the fragment is shown again; the summary and user observers are
 * removed when it is hidden.
 */
package com.milarex.exchange.ui.wallets

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import app.ui.addDivider
import app.ui.disableItemAnimations
import app.ui.formatDoubleWithGrouping
import app.ui.replaceFragmentWithSlide
import app.ui.resolveThemeColor
import app.ui.setPercentChangeText
import app.ui.showBottomSheet
import app.view.orders.RefreshDelegate
import app.wallets.MobileConfirmationListener
import app.wallets.WalletsClickHandler
import app.wallets.WalletsLiveData
import app.wallets.WalletsObserver
import com.google.android.material.transition.MaterialFadeThrough
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.data.model.PortfolioSummery
import com.milarex.exchange.data.model.BravaVexUserInfoDto
import com.milarex.exchange.data.model.User
import com.milarex.exchange.data.model.VirtualDeposit
import com.milarex.exchange.ui.profile.accountSetting.changeMobileNumber.ChangeMobileNumberFragment
import com.milarex.exchange.databinding.FragmentWalletsBinding
import com.milarex.exchange.databinding.ItemPortfolioItemBinding
import com.milarex.exchange.ui.wallets.history.WalletHistoryFragment
import com.milarex.exchange.ui.webviewFragment.WebViewFragment
import com.milarex.exchange.ui.widget.milarexConfirmationDialog.MilarexConfirmationDialog
import resource.Resource

class WalletsFragment : BaseViewBindingViewModelFragment<FragmentWalletsBinding, WalletsFragmentViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Created once per fragment instance on first access, so the same adapter is reattached if the
     * view is recreated. Taps go to PortfolioOpenListener, and rows are inflated as
     * ItemPortfolioItemBinding.
     */
    val portfoliosAdapter: PortfoliosAdapter by lazy {
        PortfoliosAdapter(
            itemClickListener = PortfolioOpenListener(this),
            itemLongClickListener = EmptyPortfolioListener(),
            inflate = { li, parent, attach -> ItemPortfolioItemBinding.inflate(li, parent, attach) }
        )
    }

    /**
     * Kept as fields so these exact instances can be removed in onHiddenChanged. LiveData ignores
     * a second observe of the same instance with the same owner, and throws if the owner differs.
     */
    val userObserver: Observer<Resource<User?>> = WalletsObserver(this, 0)
    val summaryObserver: Observer<Resource<PortfolioSummery>> = WalletsObserver(this, 1)

    override val viewModelClass = WalletsFragmentViewModel::class

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletsBinding =
        WalletsBindingInflater()

    /**
     * Null until set. updateBalanceDisplay and maskBalances do nothing while it is null.
     */
    var portfolioSummary: PortfolioSummery? = null
    /**
     * Chooses between showing real values in updateBalanceDisplay and the masked text from
     * maskBalances.
     */
    var isBalanceHidden: Boolean = false
    /**
     * Read by BravaVexStatusAction and onUserLoaded; null means no user is loaded yet.
     */
    var user: User? = null
    var bravaVexUserInfo: BravaVexUserInfoDto? = null
    var portfolios: List<Portfolio>? = null
    var fiatPortfolios: List<Portfolio>? = null
    var cryptoPortfolios: List<Portfolio>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fade-through of 70 ms on entering and 30 ms on leaving.
        enterTransition =
            MaterialFadeThrough().apply {
                setDuration(70L)
            }
        exitTransition =
            MaterialFadeThrough().apply {
                setDuration(30L)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTitle(getString(R.string.wallets))
        binding.walletsRvPortfolio.adapter = portfoliosAdapter
        // The divider and disabled item animations apply to the same list that gets the adapter.
        addDivider(binding.walletsRvPortfolio, this.requireContext())
        binding.walletsRvPortfolio.disableItemAnimations()
        // Resolve the history icon from the toolbar's theme
        val typedValue = TypedValue()
        // resolveRefs is true, so resourceId ends up as the drawable behind the theme attribute,
        // not an intermediate reference.
        binding.toolbar.context.theme.resolveAttribute(R.attr.milarex_ic_history_24, typedValue, true)
        binding.toolbar.setRightIcon(typedValue.resourceId) {
            replaceFragmentWithSlide(
                fragment = WalletHistoryFragment(),
                fragmentManager = parentFragmentManager
            )
        }
        // Runs on every view creation, so the BravaVex enabled check repeats after the view is
        // recreated.
        observeBravaVexEnabled()
    }

    fun observeBravaVexEnabled() {
        WalletsLiveData.observe(this, 2, viewModel.bravaVexIsEnable(), viewLifecycleOwner)
    }

    fun observeBravaVexStatus() {
        WalletsLiveData.observe(this, 9, viewModel.getBravaVexStatus(), viewLifecycleOwner)
    }

    fun observeBravaVexConfirmation() {
        // The user info flow is collected on ioDispatcher and reported with code 11.
        // BravaVexConfirmationAction and BravaVexConvertAction call this.
        WalletsLiveData.observe(
            this,
            11,
            viewModel.bravaVexRepository.getBravaVexUserInfo().asLiveData(viewModel.ioDispatcher),
            viewLifecycleOwner
        )
    }

    fun openWebView(url: String) {
        val fragment = WebViewFragment.newInstance(url, false)
        replaceFragmentWithSlide(fragment = fragment, fragmentManager = parentFragmentManager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called when the fragment is shown or hidden, not when its view is created. Showing re-adds
     * the enabled check and the summary observer; hiding removes both the summary and user
     * observers, so neither reacts while hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            observeBravaVexEnabled()
            viewModel.summaryLiveData().observe(viewLifecycleOwner, summaryObserver)
        } else {
            viewModel.summaryLiveData().removeObserver(summaryObserver)
            viewModel.userLiveData().removeObserver(userObserver)
        }
        super.onHiddenChanged(hidden)
    }

    override fun initObservers() {
        // Each view gets its own WalletsClickHandler instance, told apart only by the code passed
        // in.
        binding.btnPnl.setOnClickListener(WalletsClickHandler(this, 0))
        binding.hiddenImage.setOnClickListener(WalletsClickHandler(this, 1))
        binding.emptyWalletsText.setOnClickListener(WalletsClickHandler(this, 2))
        binding.myWalletsText.setOnClickListener(WalletsClickHandler(this, 3))
        binding.depositButton.setOnClickListener(WalletsClickHandler(this, 4))
        binding.walletsBtnWithdraw.setOnClickListener(WalletsClickHandler(this, 5))
    }

    override fun initListeners() {
        viewModel.userLiveData().observe(viewLifecycleOwner, userObserver)
        viewModel.summaryLiveData().observe(viewLifecycleOwner, summaryObserver)
    }

    override fun initViews() {
        binding.swipeRefreshLayout.setOnRefreshListener(RefreshDelegate(this))
        // combinedPortfolios gets two separate observer instances, with codes 3 and 5, so both
        // receive every value. portfolios gets code 4.
        viewModel.combinedPortfolios.observe(viewLifecycleOwner, WalletsObserver(this, 3))
        viewModel.portfolios.observe(viewLifecycleOwner, WalletsObserver(this, 4))
        viewModel.combinedPortfolios.observe(viewLifecycleOwner, WalletsObserver(this, 5))
    }

    /**
     * Pull to refresh: loads the summary again, and with it the portfolios; the summary's answer
     * ends the refresh indicator.
     */
    fun reloadWallets() {
        viewModel.summaryLiveData().observe(viewLifecycleOwner, summaryObserver)
    }

    fun updateBalanceDisplay() {
        // With no summary loaded, neither the balance nor the percent view changes.
        portfolioSummary?.let { summary ->
            if (isBalanceHidden) {
                maskBalances()
            } else {
                // Total portfolio value in USDT
                binding.volumeText.text =
                    "%s %S".format(summary.currentPrice.formatDoubleWithGrouping(), getString(R.string.USDT))

                // Update price change percent with background
                val balance = summary.roundedGainLosePercent
                // Zero counts as a gain: 0.0 gets the green background, -2.5 gets red and the
                // extra true flag. NaN fails the comparison and lands in the red branch.
                if (summary.roundedGainLosePercent >= 0.0) {
                    binding.coinDetailTvPriceChangePercent.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_light_rounded_green_8)
                    binding.coinDetailTvPriceChangePercent.setPercentChangeText(balance)
                } else {
                    binding.coinDetailTvPriceChangePercent.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_light_rounded_red_8)
                    binding.coinDetailTvPriceChangePercent.setPercentChangeText(balance, true)
                }
            }
        }
    }

    fun maskBalances() {
        // Only masks once a summary exists, so toggling before the load leaves the views
        // untouched.
        if (portfolioSummary != null) {
            binding.volumeText.text = "****"
            binding.coinDetailTvPriceChangePercent.text = "**%"
        }
    }

    fun updateTextColors() {
        binding.myWalletsText
            .setTextColor(requireContext().resolveThemeColor(R.attr.dericoin_light_color_two))
        binding.emptyWalletsText.setTextColor(
            requireContext().resolveThemeColor(R.attr.dericoin_text_secondary)
        )
        // notifyDataSetChanged forces every row to rebind after the current portfolios are
        // submitted.
        portfoliosAdapter.submitList(portfolios)
        portfoliosAdapter.notifyDataSetChanged()
    }

    /**
     * The title defaults to the generic level restriction text. Confirming goes to
     * MobileConfirmationListener, bound to this fragment.
     */
    fun showMobileConfirmationDialog(
        title: String = getString(R.string.user_level_restrictions),
        message: String?
    ) {
        val levelDialog = MilarexConfirmationDialog(
            title = title,
            subtitle = message,
            submitText = getString(R.string.confirm_mobile),
            cancelText = getString(R.string.cancel),
            actionListener = MobileConfirmationListener(this)
        )
        levelDialog.showBottomSheet(
            parentFragmentManager
        )
    }

    /**
     * The PnL button's panel check: on success the PnL dashboard opens, a 400 shows its terms.
     */
    fun showPerformanceChartBottomSheet(result: Resource<Unit?>) {
        // Builds a new observer per call and invokes it directly; it is never registered on any
        // LiveData.
        WalletsObserver<Resource<Unit?>>(this, 7).onChanged(result)
    }

    /**
     * In demo mode deposit shows the virtual deposit's status, or the sheet that creates one.
     */
    fun showVirtualBottomSheet(result: Resource<VirtualDeposit?>) {
        // Like the PnL result, this goes to a one-off observer, here with code 6, invoked
        // directly.
        WalletsObserver<Resource<VirtualDeposit?>>(this, 6).onChanged(result)
    }

    /**
     * Once the user is fresh after the mobile confirmation, the mobile number screen opens.
     */
    fun onUserLoaded() {
        // userHadMobile is false both when the user has no mobile number and when no user is
        // loaded.
        replaceFragmentWithSlide(
            fragment = ChangeMobileNumberFragment.newInstance(userHadMobile = user?.mobile != null),
            fragmentManager = parentFragmentManager
        )
    }
}
