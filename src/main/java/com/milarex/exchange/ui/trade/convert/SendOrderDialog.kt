/*
 * The order's inputs are plain fields set by show, written out in onSaveInstanceState and read
 * back at the start of onCreateDialog, so a recreated dialog rebuilds the same message. The OK
 * button parses the typed text and passes it to submit. submit checks the amount and places the
 * buy through the parent ConvertFragment's view model, and that fragment shows the outcome.
 */
package com.milarex.exchange.ui.trade.convert

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ui.formatDecimal
import app.ui.parseDoubleSafe
import com.milarex.exchange.R
import com.milarex.exchange.data.model.SymbolsItem
import resource.Resource

/**
 * The convert screen's order sheet: the amount to pay in the quote asset, checked against the
 * balance, placed as a market buy of the base asset through the parent ConvertFragment's view model.
 */
class SendOrderDialog : DialogFragment() {

    private var baseAsset = ""
    private var quoteAsset = ""
    private var balance = 0.0
    /**
     * The quote price of one base unit, since dividing a quote amount by it gives base units.
     * While it is null the message shows no estimate and no order is placed.
     */
    private var rate: Double? = null
    private var symbolItem: SymbolsItem? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("baseAsset", baseAsset)
        outState.putString("quoteAsset", quoteAsset)
        outState.putDouble("balance", balance)
        // The rate is saved only when it is present, so a missing key restores null.
        rate?.let { outState.putDouble("rate", it) }
        outState.putSerializable("symbolItem", symbolItem)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // savedInstanceState is null on first creation, and the values from show are kept.
        savedInstanceState?.let {
            baseAsset = it.getString("baseAsset", baseAsset)
            quoteAsset = it.getString("quoteAsset", quoteAsset)
            balance = it.getDouble("balance", balance)
            rate = if (it.containsKey("rate")) it.getDouble("rate") else null
            symbolItem = it.getSerializable("symbolItem") as SymbolsItem?
        }
        val input = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            hint = "${getString(R.string.amount)} ($quoteAsset)"
        }
        // Example: a balance of 100 at a rate of 25000 shows "≈ 0.004000" base units when
        // precision is missing and the default of 6 applies. Without a rate the estimate is an
        // empty string.
        val estimate = rate?.let { " ≈ " + (balance / it).formatDecimal(symbolItem?.baseAssetPrecision ?: 6) + " " + baseAsset } ?: ""
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.approve_order)
            .setMessage("${getString(R.string.message_submit_order)}\n${balance.formatDecimal()} $quoteAsset$estimate")
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> submit(input.text.toString().parseDoubleSafe()) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    private fun submit(amount: Double) {
        val convertFragment = parentFragment as? ConvertFragment ?: return
        when {
            amount <= 0.0 -> convertFragment.report(getString(R.string.error_amount_to_buy_cant_be_zero), 1)
            amount > balance -> convertFragment.report(getString(R.string.error_insufficient_available_balance), 1)
            // The order's amount is in the base asset: what the paid quote amount buys at the ratio.
            rate == null -> convertFragment.report(getString(R.string.error_amount_to_buy_cant_be_zero), 1)
            else -> convertFragment.viewModel.placeMarketBuy(baseAsset + quoteAsset,
                (amount / rate!!).formatDecimal(symbolItem?.baseAssetPrecision ?: 6, needSeparator = false).toDouble())
                .observe(convertFragment.viewLifecycleOwner) {
                    // The result is observed on the parent's view lifecycle, because the dialog
                    // closes once OK is pressed.
                    when (it) {
                        is Resource.Success -> convertFragment.report(convertFragment.getString(R.string.operation_done), 1)
                        is Resource.Error -> convertFragment.showError(it)
                        // Loading shows nothing, and only Success or Error reach the user.
                        Resource.Loading -> {}
                    }
                }
        }
    }

    companion object {
        /**
         * The fields are set on the new instance before it is shown, and the dialog's tag is the
         * class name.
         */
        fun show(
            fragmentManager: FragmentManager,
            baseAsset: String,
            balance: Double,
            quoteAsset: String,
            symbolItem: SymbolsItem?,
            rate: Double?
        ) {
            SendOrderDialog().apply {
                this.baseAsset = baseAsset
                this.balance = balance
                this.quoteAsset = quoteAsset
                this.symbolItem = symbolItem
                this.rate = rate
            }.show(fragmentManager, SendOrderDialog::class.java.name)
        }
    }
}
