/*
 * Bottom sheet that shows a market symbol as its title and offers two tappable actions, each of
 * which notifies an optional listener and then closes the sheet. The item and symbol are read from
 * arguments in onCreate, so the arguments must be set before the fragment is created. The title is
 * filled once the view exists. The listener is a public field that the caller sets directly.
 */
package com.milarex.exchange.ui.markets.marketActionDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.marketaction.MarketActionViewModel
import com.milarex.exchange.base.BaseViewBindingViewModelBottomSheetFragment
import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.databinding.FragmentMarketActionDialogBinding

class MarketActionDialog : BaseViewBindingViewModelBottomSheetFragment<FragmentMarketActionDialogBinding, MarketActionViewModel>() {

    interface ActionListener {
        fun onConfirm()
        fun onCancel()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) ->
    FragmentMarketActionDialogBinding =
        FragmentMarketActionDialogBinding::inflate
    override val viewModelClass = MarketActionViewModel::class

    private var symbol: String? = null
    private var selectedItem: SymbolsItem? = null
    var listener: ActionListener? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            selectedItem = getSerializable("item") as? SymbolsItem
            symbol = getString("symbol")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prefers the symbol inside the serialized item and falls back to the plain symbol
        // argument. If neither is present, the title is left empty.
        binding.titleText.text = (selectedItem?.symbol ?: symbol) ?: ""
    }

    override fun initObservers() {
        binding.addTradeText.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }

        binding.addToFavoritesText.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
    }

}
