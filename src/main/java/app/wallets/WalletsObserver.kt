/*
 * Routes LiveData emissions for the wallet screen onto a WalletsFragment, with the integer kind
 * fixed at construction choosing how each value is cast and handled. Most kinds unwrap a Resource
 * into Loading, Success and Error branches that update fragment fields, views, loading state or
 * bottom sheets, while kinds 3, 4 and 5 receive plain portfolio lists. Some kinds chain new
 * observers: a loaded user (kind 0) starts a deposit-count observer (kind 8), and a true deposit
 * result starts a portfolio-history observer (kind 10) that draws the balance chart. The casts are
 * unchecked in their type arguments, so the LiveData a caller attaches must emit the type its kind
 * expects.
 */
package app.wallets

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import com.milarex.exchange.R
import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.data.model.PortfolioSummery
import com.milarex.exchange.data.model.BravaVexUserInfoDto
import com.milarex.exchange.data.model.User
import com.milarex.exchange.data.model.VirtualDeposit
import com.milarex.exchange.ui.deposit.virtual.virtualDeposit.VirtualDepositFragment
import com.milarex.exchange.ui.deposit.virtual.virtualDepositStatus.VirtualDepositStatusFragment
import com.milarex.exchange.ui.wallets.WalletsFragment
import com.milarex.exchange.ui.wallets.BravaVexAboutAction
import com.milarex.exchange.ui.wallets.BravaVexRefreshAction
import com.milarex.exchange.ui.wallets.BravaVexStatusAction
import com.milarex.exchange.ui.wallets.pnl.PNLDashboardFragment
import com.milarex.exchange.ui.wallets.bravavex.bravaVexWalletActivation.BravaVexWalletActivationFragment
import com.milarex.exchange.ui.widget.milarexConfirmationDialog.MilarexConfirmationDialog
import resource.Resource
import bravavex.BravaVexStatus
import app.ui.disableView
import app.ui.enableView
import app.ui.makeVisible
import app.ui.replaceFragmentWithSlide
import app.ui.resetChart
import app.ui.setupLineChartDefaults
import app.ui.showBottomSheet
import app.utils.DateUtils
import app.utils.PercentFormat

// One observer type for the wallet screen; [kind] selects which result it handles.
class WalletsObserver<T>(
    val fragment: WalletsFragment,
    val kind: Int
) : Observer<T> {
    /**
     * Runs on every emission; each branch reads and writes shared fragment state such as user, the
     * portfolio lists and bravaVexUserInfo.
     */
    override fun onChanged(value: T) {
        when (kind) {
            0 -> {
                // Kind 0 loads the user; a Success with null data leaves fragment.user untouched
                // and starts no deposit observation.
                when (val result = value as Resource<User?>) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        result.data?.let { user ->
                            fragment.user = user

                            // Whether this user has made a deposit is handled by kind 8. Observing
                            // with viewLifecycleOwner ends the observation when the fragment's
                            // view is destroyed.
                            fragment.viewModel.bcClientRepository
                                .countOfDeposits(user.id)
                                .asLiveData(fragment.viewModel.viewModelScope.coroutineContext)
                                .observe(fragment.viewLifecycleOwner, WalletsObserver(fragment, 8))
                        }
                    }

                    is Resource.Error -> {
                        // Errors in every Resource branch end in fragment.showError, except kind
                        // 6, which reports through fragment.report.
                        fragment.showError(result)
                    }
                }
            }

            // Kind 1 handles the portfolio summary; on Success the pull-to-refresh spinner stops
            // and the summary is stored on the fragment before updateBalanceDisplay is called.
            1 -> {
                when (val result = value as Resource<PortfolioSummery?>) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        fragment.binding.swipeRefreshLayout.isRefreshing = false
                        fragment.portfolioSummary = result.data
                        fragment.updateBalanceDisplay()
                    }

                    is Resource.Error -> fragment.showError(result)
                }
            }

            // Kind 2 carries a BravaVex availability flag; only an explicit true shows the view
            // and starts status observation.
            2 -> {
                when (val result = value as Resource<Boolean?>) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        if (result.data == true) {
                            fragment.binding.bravaVexView.makeVisible()
                            fragment.observeBravaVexStatus()
                        } else {
                            // False or null removes the view from layout with GONE rather than
                            // INVISIBLE.
                            fragment.binding.bravaVexView.visibility = View.GONE
                        }
                    }

                    is Resource.Error -> {
                        fragment.showError(result)
                    }
                }
            }

            // Kind 3 receives the fiat portfolio list and first removes the shimmer placeholder.
            3 -> {
                val items = value as List<Portfolio>
                fragment.binding.let { it.walletsShimmerCoins.root.visibility = View.GONE }

                // sortedWith returns a new sorted list, so fiatPortfolios is non-null here and the
                // empty check decides whether updateTextColors runs instead of an adapter
                // submission.
                fragment.fiatPortfolios = items.sortedWith(PortfolioComparator())
                if (fragment.fiatPortfolios == null || items.isEmpty()) {
                    fragment.updateTextColors()
                } else {
                    fragment.portfoliosAdapter.submitList(fragment.fiatPortfolios)
                }

                // Copying the property into a local lets the null and empty check and the loop
                // below work on one fixed list.
                val snapshot = fragment.fiatPortfolios
                if (!snapshot.isNullOrEmpty()) {
                    // The share of each asset is taken against the value of all portfolios.
                    val totalWealthPrice = snapshot
                        .sumOf { it.detail?.currentPrice ?: 0.0 }
                    // Only assets with positive quantity and positive price get a percentage and
                    // reach the chart, while the total counts every asset, so shown shares can sum
                    // below 100.
                    val filtered = snapshot
                        .filter { it.availableQuantity > 0.0 }
                        .filter { (it.detail?.currentPrice ?: 0.0) > 0.0 }
                    for (asset in filtered) {
                        val price = asset.detail?.currentPrice ?: 0.0
                        // Example: prices 50, 30 and 20 with the 20 asset at zero quantity give a
                        // total of 100, so the two kept assets get 50 and 30, each passed through
                        // PercentFormat.format.
                        asset.percentInPortfolio = price.times(100).div(totalWealthPrice).let(PercentFormat::format)
                    }
                    // The chart view is registered as its own global layout listener, so it is
                    // called back once layout passes run after its list is set.
                    fragment.binding.walletsDericoinPortfolioHorizontalChart.let {
                        it.portfolioList = filtered
                        it.viewTreeObserver.addOnGlobalLayoutListener(it)
                    }
                } else {
                    // With no fiat portfolios the chart and both labels are hidden together.
                    fragment.binding.apply {
                        walletsDericoinPortfolioHorizontalChart.visibility = View.GONE
                        availableText.visibility = View.GONE
                        onOrdersText.visibility = View.GONE
                    }
                }
            }

            // Kinds 4 and 5 just store their lists as received, with no sorting or view updates.
            4 -> {
                val items = value as List<Portfolio>
                fragment.portfolios = items
            }

            5 -> {
                val items = value as List<Portfolio>
                fragment.cryptoPortfolios = items
            }

            // Kind 6 opens a virtual deposit sheet: an existing deposit shows its status, while
            // null data opens the form for a new one.
            6 -> {
                when (val result = value as Resource<VirtualDeposit?>) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        result.data?.let {
                            VirtualDepositStatusFragment(it).showBottomSheet(fragment.childFragmentManager)
                        } ?: VirtualDepositFragment().showBottomSheet(fragment.childFragmentManager)
                    }

                    is Resource.Error -> {
                        // A 404 is treated as having no deposit and is not reported; any other
                        // error is reported, and the new-deposit form opens in both cases.
                        if (result.code != 404) {
                            fragment.report(result.message)
                        }
                        VirtualDepositFragment().showBottomSheet(fragment.childFragmentManager)
                    }
                }
            }

            // Kind 7 handles opening the PNL dashboard, with the loading indicator shown while the
            // request runs.
            7 -> {
                when (val result = value as Resource<Unit?>) {
                    is Resource.Loading -> fragment.showLoading()
                    is Resource.Success -> {
                        fragment.hideLoading()

                        // Navigation goes through the parent fragment manager, so the dashboard
                        // replaces the wallets fragment rather than nesting inside it.
                        fragment.replaceFragmentWithSlide(
                            PNLDashboardFragment(),
                            fragmentManager = fragment.parentFragmentManager
                        )
                    }

                    is Resource.Error -> {
                        fragment.hideLoading()
                        // A 400 response shows the PNL terms of use in a dialog that cannot be
                        // dismissed by back or outside touch and has only a confirm button.
                        if (result.code == 400) {
                            MilarexConfirmationDialog(
                                title = fragment.getString(R.string.terms_of_use),
                                subtitle = fragment.getString(R.string.pnl_terms_of_use),
                                submitText = fragment.getString(R.string.confirm),
                                showCancelButton = false
                            ).apply { isCancelable = false }.showBottomSheet(fragment.parentFragmentManager)
                        } else {
                            fragment.showError(result)
                        }
                    }
                }
            }

            // Kind 8 receives whether the user has deposited, as requested by kind 0.
            8 -> {
                when (val result = value as Resource<Boolean?>) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        if (result.data == true) {
                            fragment.binding.walletsBtnWithdraw.enableView()
                            // History covers the span from lastWeekDateString to the current UTC
                            // time, both in the ISO pattern ending in Z, and its entries reach
                            // kind 10.
                            fragment.viewModel.getPortfolioHistory(
                                DateUtils.lastWeekDateString("yyyy-MM-dd'T'HH:mm:ss'Z'"),
                                DateUtils.currentDate("yyyy-MM-dd'T'HH:mm:ss'Z'").utcTime
                            ).asLiveData(fragment.viewModel.context)
                                .observe(fragment.viewLifecycleOwner, WalletsObserver(fragment, 10))
                        } else {
                            // False or null disables withdrawal and shows the chart's no-data
                            // placeholder instead of requesting history.
                            fragment.binding.walletsBtnWithdraw.disableView()
                            fragment.binding.walletsChartNoDataView.root.makeVisible()
                        }
                    }

                    is Resource.Error -> fragment.showError(result)
                }
            }

            // Kind 9 applies a BravaVex status; Success with null data only hides the loading
            // indicator.
            9 -> {
                when (val result = value as Resource<BravaVexStatus?>) {
                    is Resource.Loading -> fragment.showLoading()
                    is Resource.Success -> {
                        fragment.hideLoading()
                        result.data?.let { status: BravaVexStatus ->
                            // Set status
                            fragment.binding.bravaVexView.setStatus(status)
                            // The about listener is set for every status, before the branch below
                            // picks the remaining listeners.
                            fragment.binding.bravaVexView.setOnAboutBravaVexClickListener(
                                BravaVexAboutAction(fragment))

                            // StatusActive and StatusUnavailable are both matched by equality.
                            val shouldObserveStatus =
                                status == BravaVexStatus.StatusActive ||
                                        status == BravaVexStatus.StatusUnavailable

                            // Active and unavailable states get status observation and the
                            // wallet's convert, deposit and withdraw actions. Every other status
                            // gets the refresh and activate listeners instead.
                            if (shouldObserveStatus) {
                                fragment.observeBravaVexConfirmation()
                                fragment.binding.bravaVexView.setBravaVexWalletInterface(
                                    NetworkSelectionHandler(fragment))
                            } else {
                                fragment.binding.bravaVexView.setOnRefreshUserInfoClickListener(
                                    BravaVexRefreshAction(fragment))
                                fragment.binding.bravaVexView.setOnActivateClickListener(
                                    BravaVexStatusAction(fragment))
                            }
                        }
                    }

                    is Resource.Error -> {
                        fragment.hideLoading()
                        fragment.showError(result)
                    }
                }
            }

            // Kind 10 draws the weekly balance chart from the history entries.
            10 -> {
                when (val result = value as Resource<ArrayList<Entry>?>) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        result.data?.let {
                            fragment.binding.walletsChartNoDataView.root.visibility = View.GONE
                            fragment.binding.walletsLineChartBalance.makeVisible()
                            // The chart is reset before setup so earlier entries and settings do
                            // not carry over, and it is drawn without animation.
                            fragment.binding.walletsLineChartBalance.resetChart()
                            fragment.binding.walletsLineChartBalance.setupLineChartDefaults(
                                fragment.requireContext(),
                                it,
                                animate = false
                            )
                        }
                    }

                    is Resource.Error -> {
                        fragment.showError(result)
                    }
                }
            }

            // Kind 11 shows BravaVex balance info; while loading, the balance text shows "--" in
            // place of a stale value.
            11 -> {
                when (val result = value as Resource<BravaVexUserInfoDto?>) {
                    is Resource.Loading -> {
                        fragment.binding.bravaVexView.findViewById<TextView>(R.id.tvBravaVexBalanceValue).text = "--"
                    }

                    is Resource.Success -> {
                        result.data?.let {
                            fragment.bravaVexUserInfo = it
                            // The non-null assertion reads the field assigned on the line above
                            // from the non-null data.
                            fragment.binding.bravaVexView.setBalance(fragment.bravaVexUserInfo!!)
                        }
                    }

                    is Resource.Error -> {
                        fragment.showError(result)
                    }
                }
            }

            // Kind 12 handles the wallet activation request; on Success the activation sheet opens
            // with the user's mobile under the "mobileNumber" argument key.
            12 -> {
                when (val result = value as Resource<*>) {
                    is Resource.Loading -> fragment.showLoading()
                    is Resource.Success -> {
                        fragment.hideLoading()
                        // If the user or its mobile is null, no sheet opens after loading ends.
                        fragment.user?.let { user: User ->
                            user.mobile?.let { mobile: String ->
                                BravaVexWalletActivationFragment().apply {
                                    arguments = Bundle().apply {
                                        putString("mobileNumber", mobile)
                                    }
                                }.showBottomSheet(fragment.parentFragmentManager)
                            }
                        }
                    }

                    is Resource.Error -> {
                        fragment.hideLoading()
                        fragment.showError(result)
                    }
                }
            }

            else -> {
                // Any kind not listed above is handled as a user load that calls onUserLoaded;
                // unlike kind 0, a null result clears fragment.user.
                when (val result = value as Resource<User?>) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        fragment.user = result.data
                        fragment.onUserLoaded()
                    }

                    is Resource.Error -> {
                        fragment.showError(result)
                    }
                }
            }
        }
    }
}
