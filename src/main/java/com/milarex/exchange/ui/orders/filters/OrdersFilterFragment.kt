/*
 * Lets the user choose a coin, a market and an operation type for filtering orders. newInstance
 * puts the starting values into the fragment's arguments and the callbacks straight onto the
 * instance; onCreate reads the values back and onViewCreated shows them. Each type tap stores the
 * choice in initialType, redraws the highlight through updateOperationTypeUi and then fires
 * onTypeSelected. Coin and market picks only update local fields and text until confirm reports
 * them. The callbacks are plain fields and are not stored in the arguments.
 */
package com.milarex.exchange.ui.orders.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelBottomSheetFragment
import com.milarex.exchange.data.model.Asset
import com.milarex.exchange.data.model.OperationType
import com.milarex.exchange.databinding.FragmentOrdersFilterBinding
import kotlin.reflect.KClass
import app.ui.putEnumName
import app.ui.resolveThemeColor
import app.ui.tintButtonBackground
import app.settings.viewmodel.RepositoryViewModel
import com.milarex.exchange.ui.selectCoin.SelectAssetFragment

/**
 * Bottom sheet for filtering orders by coin, market and operation type; a type change is reported
 * on every tap, and confirming reports the coin and market, then closes the sheet.
 */
class OrdersFilterFragment :
    BaseViewBindingViewModelBottomSheetFragment<FragmentOrdersFilterBinding, RepositoryViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrdersFilterBinding =
        FragmentOrdersFilterBinding::inflate

    override val viewModelClass: KClass<RepositoryViewModel>
        get() = RepositoryViewModel::class

    private var baseAsset: String? = null
    private var quoteAsset: String? = null
    private var initialType: OperationType? = null
    var onTypeSelected: ((type: OperationType) -> Unit)? = null
    var onAssetsSelected: ((baseAsset: String?, quoteAsset: String?) -> Unit)? = null
    var onReset: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // newInstance always writes both keys, so a null asset comes back as null, which also
        // matches the default.
        baseAsset = arguments?.getString("baseAsset", baseAsset)
        quoteAsset = arguments?.getString("quoteAsset", quoteAsset)
        // A missing key turns into valueOf(""), and an unknown name also fails; both throw and
        // leave initialType null.
        initialType = try {
            OperationType.valueOf(arguments?.getString("operationType") ?: "")
        } catch (_: Exception) {
            null
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        baseAsset?.let {
            binding.etCoin.setText(it)
        }
        quoteAsset?.let {
            binding.tvMarket.setText(it)
        }

        // With no starting type, the highlight and selectedType default to BUY_AND_SELL, but
        // initialType stays null until the first tap.
        if (initialType == null) {
            selectedType = OperationType.BUY_AND_SELL
            binding.ordersFilterTvTypeBuyAndSell.tintButtonBackground(R.attr.milarex_ColorPrimary)
        } else {
            // initialType is a mutable property, so it is not smart-cast here and the else branch
            // also covers null; any value it catches gets no highlight, though it is still copied
            // to selectedType.
            when (initialType) {
                OperationType.BUY_AND_SELL -> binding.ordersFilterTvTypeBuyAndSell.tintButtonBackground(R.attr.milarex_ColorPrimary)
                OperationType.BUY -> binding.btnTypeBuy.tintButtonBackground(R.attr.milarex_ColorPrimary)
                OperationType.SELL -> binding.ordersFilterTvTypeSell.tintButtonBackground(R.attr.milarex_ColorPrimary)
                else -> {}
            }
            selectedType = initialType
        }

    }

    /**
     * Records which type button currently carries the highlight, so updateOperationTypeUi knows
     * which button to clear.
     */
    var selectedType: OperationType? = null

    override fun setOnClickListeners() {

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            onAssetsSelected?.invoke(baseAsset, quoteAsset)
            dismiss()
        }

        // Only notifies the caller; the fields, texts, highlight and open sheet are left as they
        // are.
        binding.btnReset.setOnClickListener {
            onReset?.invoke()
        }

        // The picker is a child fragment; its callback changes quoteAsset and the label only, and
        // nothing is reported until btnConfirm.
        binding.clMarket.setOnClickListener {
            SelectAssetFragment.newInstance { asset: Asset ->
                quoteAsset = asset.asset
                binding.tvMarket.setText(asset.asset)
            }.show(childFragmentManager, null)

        }

        binding.etCoin.setOnClickListener {
            SelectAssetFragment.newInstance { asset: Asset ->
                baseAsset = asset.asset
                binding.etCoin.setText(asset.asset)
            }.show(childFragmentManager, null)
        }

        // initialType serves as the pending choice; it must be set before updateOperationTypeUi,
        // which reads it. onTypeSelected fires even when the type is unchanged and no redraw
        // happens.
        binding.ordersFilterTvTypeBuyAndSell.setOnClickListener {
            initialType = OperationType.BUY_AND_SELL
            updateOperationTypeUi()
            onTypeSelected?.invoke(OperationType.BUY_AND_SELL)
        }

        binding.btnTypeBuy.setOnClickListener {
            initialType = OperationType.BUY
            updateOperationTypeUi()
            onTypeSelected?.invoke(OperationType.BUY)
        }

        binding.ordersFilterTvTypeSell.setOnClickListener {
            initialType = OperationType.SELL
            updateOperationTypeUi()
            onTypeSelected?.invoke(OperationType.SELL)
        }
    }

    // Moves the highlight from the currently shown type to initialType
    private fun updateOperationTypeUi() {
        // Example: BUY is highlighted and BUY is tapped again; both values equal BUY, so nothing
        // is repainted.
        if (selectedType == initialType) return

        // Clear the background and text color of the currently highlighted button
        when (selectedType) {
            // Each clearing step runs only while the fragment has a context; when there is none,
            // the old button keeps its highlight.
            OperationType.BUY_AND_SELL -> context?.let {
                binding.ordersFilterTvTypeBuyAndSell.tintButtonBackground(R.attr.milarex_BackgroundPage)
                binding.ordersFilterTvTypeBuyAndSell.setTextColor(it.resolveThemeColor(R.attr.milarex_TextColor))
            }
            OperationType.BUY -> context?.let {
                binding.btnTypeBuy.tintButtonBackground(R.attr.milarex_BackgroundPage)
                binding.btnTypeBuy.setTextColor(it.resolveThemeColor(R.attr.milarex_TextColor))
            }
            OperationType.SELL -> context?.let {
                binding.ordersFilterTvTypeSell.tintButtonBackground(R.attr.milarex_BackgroundPage)
                binding.ordersFilterTvTypeSell.setTextColor(it.resolveThemeColor(R.attr.milarex_TextColor))
            }
            else -> {}
        }

        // Only the background is tinted here; the text color stays as the clearing step or the
        // layout left it.
        when (initialType) {
            OperationType.BUY_AND_SELL -> {
                binding.ordersFilterTvTypeBuyAndSell.tintButtonBackground(R.attr.milarex_ColorPrimary)
            }
            OperationType.BUY -> {
                binding.btnTypeBuy.tintButtonBackground(R.attr.milarex_ColorPrimary)
            }
            OperationType.SELL -> {
                binding.ordersFilterTvTypeSell.tintButtonBackground(R.attr.milarex_ColorPrimary)
            }
            null -> {
                binding.ordersFilterTvTypeBuyAndSell.tintButtonBackground(R.attr.milarex_ColorPrimary)
            }
            else -> {}
        }

        // Keeps selectedType in step with the button now highlighted, so the next tap clears the
        // right one.
        selectedType = initialType
    }

    companion object {
        /**
         * onAssetsSelected defaults to null, so confirm then only dismisses. Callbacks set here
         * live only on this instance.
         */
        fun newInstance(
            baseAsset: String?,
            quoteAsset: String?,
            initialType: OperationType?,
            onTypeSelected: ((type: OperationType) -> Unit)?,
            onReset: (() -> Unit)?,
            onAssetsSelected: ((baseAsset: String?, quoteAsset: String?) -> Unit)? = null,
        ): OrdersFilterFragment {
            return OrdersFilterFragment().apply {
                arguments = Bundle().apply {
                    putString("baseAsset", baseAsset)
                    putString("quoteAsset", quoteAsset)
                    // When the type is left out, onCreate falls back to null and onViewCreated
                    // shows BUY_AND_SELL.
                    if (initialType != null) {
                        putEnumName("operationType", initialType)
                    }
                }
                this.onTypeSelected = onTypeSelected
                this.onReset = onReset
                this.onAssetsSelected = onAssetsSelected
            }
        }
    }
}
