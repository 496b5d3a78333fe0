/*
 * Success screen for a virtual deposit: it reuses the parent's transaction-state layout and
 * toolbar setup. It then fills the status and amount lines from the deposit stored in the fragment
 * arguments, hides both address rows and retitles the toolbar.
 */
package com.milarex.exchange.ui.transactionState.virtualDepositState

import android.os.Bundle
import android.view.View
import com.google.android.material.textview.MaterialTextView
import com.milarex.exchange.R
import com.milarex.exchange.data.model.VirtualDeposit
import com.milarex.exchange.ui.transactionState.TransactionStateFragment
import com.milarex.exchange.ui.widget.milarexToolbar.DericoinToolbar
import app.ui.formatBigInteger
import app.ui.hideView

class VirtualDepositResponseStateFragment() : TransactionStateFragment() {
    // The deposit goes in the arguments, so the fragment that a restore re-creates still has it.
    constructor(virtualDeposit: VirtualDeposit) : this() {
        arguments = Bundle().apply { putSerializable("virtualDeposit", virtualDeposit) }
    }

    /**
     * Read from the arguments on every access rather than cached; requireArguments throws if the
     * fragment has no arguments bundle.
     */
    private val virtualDeposit get() = requireArguments().getSerializable("virtualDeposit") as VirtualDeposit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MaterialTextView>(R.id.transaction_state_tv_status).text =
            getString(R.string.successfully_deposit)
        // Produces two lines: the new_portfolio text, then the formatted amount followed by "
        // USDT".
        requireView().findViewById<MaterialTextView>(R.id.transaction_state_tv_amount).text =
            String.format(
                "%s\n%s USDT",
                getString(R.string.new_portfolio),
                virtualDeposit.amount.formatBigInteger()
            )
        requireView().findViewById<MaterialTextView>(R.id.transaction_state_tv_address_title)
            .hideView()
        requireView().findViewById<MaterialTextView>(R.id.transaction_state_tv_address_value)
            .hideView()
        // Runs after super.onViewCreated, so this title replaces the transaction_state title the
        // parent set on the same toolbar view.
        requireView().findViewById<DericoinToolbar>(R.id.transaction_state_toolbar)
            .setTitle(getString(R.string.virtual_deposit_state))
    }
}
