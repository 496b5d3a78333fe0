/*
 * Runs one of six click behaviours on WalletsFragment, chosen by the action code fixed at
 * construction, so one class can serve several views. Every branch reads and writes the fragment's
 * own state (user, balance-hidden flag, portfolio lists, adapter, binding) and shows dialogs or
 * sheets through it. The deposit and withdraw branches split on the mode from the settings
 * repository, and neither branch does anything when the mode is neither VIRTUAL nor REAL.
 */
package app.wallets

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import com.milarex.exchange.R
import com.milarex.exchange.data.model.Mode
import com.milarex.exchange.data.model.TransferType
import com.milarex.exchange.ui.wallets.WalletsFragment
import com.milarex.exchange.ui.wallets.DepositPortfolioAction
import com.milarex.exchange.ui.wallets.WithdrawPortfolioAction
import com.milarex.exchange.ui.wallets.selectCoinFromWalletPorfolios.SelectCoinFromWalletPortfolios
import com.milarex.exchange.ui.withdrawal.virtual.VirtualWithdrawalFragment
import app.ui.resolveThemeColor
import app.ui.showBottomSheet

/**
 * Handles click events for various views in WalletsFragment.
 *
 * @property fragment The WalletsFragment instance where the click events occur.
 * @property action Selects the handler that runs on click:
 *  - 0: shows profit and loss data if the user's level allows it
 *  - 1: toggles balance visibility
 *  - 2, 3: update the wallet list text colors
 *  - 4: deposit
 *  - Otherwise: withdraw
 */
class WalletsClickHandler(private val fragment: WalletsFragment, private val action: Int) :
    View.OnClickListener {

    /**
     * The clicked view is ignored, so the result depends only on the action code.
     */
    override fun onClick(v: View?) {
        // Codes 0 to 4 have their own branches, and every other value, including negative ones,
        // falls through to withdraw.
        when (action) {
            0 -> {
                val user = fragment.user
                if (user != null) {
                    // When the fragment has no user yet, the click does nothing, and a user
                    // without hasStatusFlag2 gets the restriction message instead of the chart.
                    if (user.hasStatusFlag2) {
                        // The validation result is turned into LiveData tied to the view
                        // lifecycle, so the performance sheet opens only when a result arrives
                        // while the view is alive.
                        fragment.viewModel.reportingRepository.checkPNLValidation()
                        .asLiveData(fragment.viewModel.context)
                        .observe(fragment.viewLifecycleOwner, Observer { portfolios ->
                        fragment.showPerformanceChartBottomSheet(portfolios)
                    } )
                    } else {
                        fragment.showMobileConfirmationDialog(message = fragment.getString(R.string.user_level_restrictions_for_pnl_description))
                    }
                }
            }
            1 -> {
                // The flag is flipped first, so the adapter's balanceVisible, which is derived
                // from it below, always matches the new state.
                if (!fragment.isBalanceHidden) {
                    fragment.isBalanceHidden = true
                    fragment.maskBalances()
                    fragment.portfoliosAdapter.balanceVisible = !fragment.isBalanceHidden
                    // Rebinds every row from 0 to itemCount so the rows pick up the new
                    // balanceVisible value.
                    fragment.portfoliosAdapter.notifyItemRangeChanged(0, fragment.portfoliosAdapter.itemCount)
                    fragment.binding.hiddenImage.setImageDrawable(
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_hidden_24)
                    )
                } else {
                    fragment.isBalanceHidden = false
                    // Unhiding calls updateBalanceDisplay in place of maskBalances, and the icon
                    // is switched back to the visible-state drawable.
                    fragment.updateBalanceDisplay()
                    fragment.portfoliosAdapter.balanceVisible = !fragment.isBalanceHidden
                    fragment.portfoliosAdapter.notifyItemRangeChanged(0, fragment.portfoliosAdapter.itemCount)
                    fragment.binding.hiddenImage.setImageDrawable(
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_hide_text_orange_24)
                    )
                }
            }
            // Highlights the wallets label and leaves the remaining colour changes to
            // updateTextColors.
            2 -> {
                fragment.binding.myWalletsText.setTextColor(
                    fragment.requireContext().resolveThemeColor(R.attr.dericoin_light_color_two)
                )
                fragment.updateTextColors()
            }
            // Swaps the highlight onto the empty-wallets label, greys the wallets label and shows
            // the fiat list.
            3 -> {
                fragment.binding.emptyWalletsText.setTextColor(
                    fragment.requireContext().resolveThemeColor(R.attr.dericoin_light_color_two)
                )
                fragment.binding.myWalletsText.setTextColor(
                    fragment.requireContext().resolveThemeColor(R.attr.dericoin_text_secondary)
                )
                fragment.portfoliosAdapter.submitList(fragment.fiatPortfolios)
                // Rebinds every row even when submitList sees the same list.
                fragment.portfoliosAdapter.notifyDataSetChanged()
            }
            4 -> {
                val viewModel = fragment.viewModel
                when (viewModel.settingRepository.getMode()) {
                    Mode.VIRTUAL -> {
                        // The sheet opens with whatever virtualDeposits emits for as long as the
                        // view lifecycle stays active.
                        viewModel.virtualDeposits.observe(fragment.viewLifecycleOwner) { portfolios ->
                            fragment.showVirtualBottomSheet(portfolios)
                        }
                    }
                    Mode.REAL -> {
                        // sortedList is null when cryptoPortfolios is null, and it is passed to
                        // the picker unchanged.
                        val sortedList = fragment.cryptoPortfolios?.sortedWith(DepositPortfolioComparator())

                        SelectCoinFromWalletPortfolios
                            .newInstance(
                                TransferType.DEPOSIT,
                                sortedList,
                                DepositPortfolioAction(fragment))
                            .show(fragment.parentFragmentManager, SelectCoinFromWalletPortfolios::class.java.name)
                    }
                    else -> {}
                }
            }
            else -> {
                val viewModel = fragment.viewModel
                when (viewModel.settingRepository.getMode()) {
                    Mode.VIRTUAL -> {
                       val withdrawalFragment = VirtualWithdrawalFragment()
                       withdrawalFragment.showBottomSheet(fragment.childFragmentManager)
                    }
                    Mode.REAL -> {
                        // The picker opens only when fiatPortfolios holds at least one item; a
                        // null or empty list shows the no-balance error instead.
                        if (fragment.fiatPortfolios != null && fragment.fiatPortfolios!!.size > 0) {
                            // The crypto list is ordered with WithdrawPortfolioComparator, while
                            // deposit uses DepositPortfolioComparator.
                            val sortedList = fragment.cryptoPortfolios?.sortedWith(WithdrawPortfolioComparator())

                            // The picker is shown on the parent fragment manager, tagged with its
                            // class name, with WithdrawPortfolioAction holding the fragment to act
                            // on the chosen coin.
                            SelectCoinFromWalletPortfolios
                                .newInstance(
                                    TransferType.WITHDRAW,
                                    sortedList,
                                    WithdrawPortfolioAction(fragment))
                                .show(fragment.parentFragmentManager, SelectCoinFromWalletPortfolios::class.java.name)

                        } else {
                            fragment.report(fragment.getString(R.string.error_no_balance), 1)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

}
