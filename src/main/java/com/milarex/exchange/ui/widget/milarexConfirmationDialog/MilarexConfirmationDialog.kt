/*
 * A bottom sheet that asks the user to confirm an action, optionally showing an order's side,
 * price and amount and a terms checkbox. All content and callbacks come in as constructor values.
 * onCreateView builds the binding, then onViewCreated fills the views from those values, using an
 * OrderHistory in preference to the separate order fields. Submit and cancel each get a
 * ConfirmationClickListener built with this dialog and its own constant.
 */
package com.milarex.exchange.ui.widget.milarexConfirmationDialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milarex.exchange.R
import com.milarex.exchange.data.model.OperationType
import com.milarex.exchange.data.model.OrderHistory
import com.milarex.exchange.databinding.BottomSheetDialogMazdxConfirmationBinding
import confirmation.ConfirmationClickListener
import app.ui.capitalizeFirst
import app.ui.formatDecimal
import app.ui.hideView
import app.ui.makeVisible
import app.ui.resolveThemeColor
import java.text.MessageFormat

class MilarexConfirmationDialog(
    // Every parameter has a default, so a restore can re-create the dialog with no arguments.
    private val title: String = "",
    private val subtitle: String? = null,
    private val orderHistory: OrderHistory? = null,
    private val symbol: String? = null,
    private val price: Double? = null,
    private val amount: Double? = null,
    private val operationType: OperationType? = null,
    private val amountUnit: String? = null,
    private val priceUnit: String? = null,
    private val submitText: String? = null,
    private val cancelText: String? = null,
    val confirmable: Boolean = true,
    val actionListener: ConfirmationListener? = null,
    private val showTerms: Boolean = false,
    val resultCallback: ResultCallback? = null,
    private val showCancelButton: Boolean = true,
) : BottomSheetDialogFragment() {

    /**
     * The binding is set only in onCreateView, so calling showOrderDetails before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetDialogMazdxConfirmationBinding

    interface ConfirmationListener {
        fun onConfirm()
        fun onCancel()
    }

    interface ResultCallback {
        fun onResult(confirmed: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created for the theme to take effect.
        setStyle(STYLE_NORMAL, R.style.Dericoin_BottomSheetDialog_Theme)
        // A re-created dialog has lost its texts and callbacks, so it closes in place of asking.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetDialogMazdxConfirmationBinding.bind(
            inflater.inflate(
                R.layout.bottom_sheet_dialog_mazdx_confirmation, container, false
            )
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set title
        binding.tvTitle.text = title
        if (showTerms) {
            binding.radioButtonTerms.makeVisible()
            binding.tvTerms.makeVisible()
        } else {
            binding.radioButtonTerms.visibility = View.GONE
            binding.tvTerms.visibility = View.GONE
        }

        // A null or blank subtitle leaves whatever text the layout already gives tvDescription.
        if (subtitle != null && !subtitle.isBlank())
            binding.tvDescription.text = subtitle

        // Set order details
        if (orderHistory != null) {
            // OrderHistory is mapped here: its orderType fills the symbol slot and its side the
            // operation type. Its symbol info supplies the quote asset as price unit and the base
            // asset as amount unit.
            showOrderDetails(
                operationType = orderHistory.side,
                symbol = orderHistory.orderType,
                price = orderHistory.price,
                priceUnit = orderHistory.symbolInfo?.quoteAsset,
                amountUnit = orderHistory.symbolInfo?.baseAsset,
                amount = orderHistory.amount
            )
        } else {
            // Without an order history, details show only when operationType, symbol, amountUnit
            // and priceUnit are all set, though price and amount may still be null. If any of the
            // four is missing, the whole detail group is hidden.
            if (operationType != null && symbol != null && amountUnit != null && priceUnit != null) {
                showOrderDetails(operationType, symbol, price, priceUnit, amountUnit, amount)
            } else {
                binding.groupOrderDetail.visibility = View.GONE
            }
        }

        // Set button texts
        binding.btnSubmit.text = submitText ?: getString(R.string.submit)
        // A null text falls back to the matching string resource.
        binding.btnCancel.text = cancelText ?: getString(R.string.cancel)

        // Set cancel button visibility
        if (!showCancelButton) {
            binding.btnCancel.visibility = View.GONE
        }

        // Set listeners
        binding.btnSubmit.setOnClickListener(ConfirmationClickListener(this, SUBMIT_VALUE))
        // The two listeners differ only in the constant passed, SUBMIT_VALUE or CANCEL_VALUE.
        binding.btnCancel.setOnClickListener(ConfirmationClickListener(this, CANCEL_VALUE))
    }

    fun showOrderDetails(operationType: OperationType, symbol: String, price: Double?, priceUnit: String?, amountUnit: String?, amount: Double?) {
        val redColor = binding.root.context.resolveThemeColor(R.attr.milarex_Red)
        val greenColor = binding.root.context.resolveThemeColor(R.attr.milarex_Green)
        if (operationType == OperationType.BUY)
            binding.tvTypeValue.setTextColor(greenColor)
        else
            binding.tvTypeValue.setTextColor(redColor)
        // The text is the capitalized symbol, a dash, then the side's toString with its first
        // letter capitalized, and any side other than BUY is coloured red.
        binding.tvTypeValue.text = MessageFormat.format("{0}-{1}", symbol.capitalizeFirst(), operationType.toString().capitalizeFirst())

        // A null or zero price hides the price value. The view still receives the symbol as text,
        // which stays out of sight while hidden.
        if (price != null && price != 0.0)
            binding.tvPriceValue.text = MessageFormat.format("{0} ({1})", price.formatDecimal(10), priceUnit)
        else {
            binding.tvPriceValue.hideView()
            binding.tvPriceValue.text = symbol
        }

        // MessageFormat prints a null unit as "null", so an amount with no amountUnit ends in
        // "(null)". A null amount hides both the amount value and its title.
        if (amount != null)
            binding.tvAmountValue.text = MessageFormat.format("{0} ({1})", amount.formatDecimal(10), amountUnit)
        else {
            binding.tvAmountValue.hideView()
            binding.tvAmountTitle.hideView()
        }
    }

    companion object {

        private const val SUBMIT_VALUE = 0
        private const val CANCEL_VALUE = 1
    }
}
