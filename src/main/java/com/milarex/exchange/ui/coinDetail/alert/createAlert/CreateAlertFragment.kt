/*
 * Drives a screen that sets up an alert for one trading symbol. newInstance puts the symbol and a
 * preselected alert type index in the arguments and sets the onItemAdded callback; onCreate reads
 * the arguments back, so the fragment must be built through newInstance. onViewCreated fills the
 * symbol view and both spinners from string resources. initObservers gives each button and spinner
 * a CreateAlertClickListener with its own integer code. initViews streams rolling prices narrowed
 * to this symbol into an AlertObserver, and the selection listeners in this package reach back
 * into the fragment's binding.
 */
package com.milarex.exchange.ui.coinDetail.alert.createAlert

import alerts.AlertObserver
import app.alert.AlertViewModel
import app.alert.CreateAlertClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.milarex.exchange.R
import com.milarex.exchange.base.BaseViewBindingViewModelFragment
import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.databinding.FragmentCreateAlertBinding
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlin.reflect.KClass
import resource.Resource

class CreateAlertFragment :
    BaseViewBindingViewModelFragment<FragmentCreateAlertBinding, AlertViewModel>() {

    /**
     * Set in onCreate from the arguments, so onViewCreated and initViews can rely on it.
     */
    lateinit var symbolsItem: SymbolsItem

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreateAlertBinding =
        FragmentCreateAlertBinding::inflate

    override val viewModelClass: KClass<AlertViewModel>
        get() = AlertViewModel::class

    /**
     * The lookup runs on first use, so the fragment must be attached by then.
     */
    val alertTypes by lazy { resources.getStringArray(R.array.alert_types) }
    val frequencyTypes by lazy { resources.getStringArray(R.array.frequency_types) }
    /**
     * Index into alertTypes that the alert type spinner shows first; stays 0 if none was supplied.
     */
    private var selectedTypeIndex = 0

    /**
     * Only newInstance assigns this, and reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemAdded: () -> Unit


    companion object Factory {
        fun newInstance(
            selectedTypeIndex: Int,
            symbolsItem: SymbolsItem,
            onItemAdded: () -> Unit
        ): CreateAlertFragment {
            val bundle = Bundle()
            // These keys must match the ones onCreate reads back.
            bundle.putInt("selectedTypeIndex", selectedTypeIndex)
            bundle.putSerializable("symbolsItem", symbolsItem)
            val fragment = CreateAlertFragment()
            // The callback is kept on the instance rather than in the bundle.
            fragment.onItemAdded = onItemAdded
            fragment.arguments = bundle
            return fragment
        }
    }

    /** Shows message as a toast of the given type. */
    fun showMessage(message: String, type: Int) = report(message, type)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if there are no arguments or the symbolsItem entry is missing.
        symbolsItem = requireArguments().getSerializable("symbolsItem") as SymbolsItem
        // getInt already gives 0 for a missing key, so the fallback only matters when arguments is
        // null.
        selectedTypeIndex = arguments?.getInt("selectedTypeIndex") ?: 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            milarexPairCoinView.setSymbolInfo(symbolsItem)
            alertTypeSpinner.setItems(
                alertTypes.asList(),
                alertTypes[selectedTypeIndex]
            )
            frequencySpinner.setItems(
                frequencyTypes.asList(),
                frequencyTypes[0]
            )
        }
    }

    override fun initObservers() {
        binding.apply {
            // The integer codes 0 to 3 tell the shared listener type which control fired.
            btnCreateAlert.setOnClickListener(CreateAlertClickListener(this@CreateAlertFragment, 0))
            imgClose.setOnClickListener(CreateAlertClickListener(this@CreateAlertFragment, 1))
            alertTypeSpinner.setOnSpinnerClickListener(
                CreateAlertClickListener(this@CreateAlertFragment, 2)
            )
            frequencySpinner.setOnSpinnerClickListener(
                CreateAlertClickListener(this@CreateAlertFragment, 3)
            )
        }
    }

    override fun initViews() {
        // The symbol serves both as the request argument and as the key into the returned price
        // map.
        val symbol = this.symbolsItem.symbol
        viewModel.marketRepository
            .getRollingPrices("milarex", symbol)
            .flatMapLatest { result ->
                // Narrow the rolling price map down to this symbol
                flow {
                    when (result) {
                        is Resource.Loading -> emit(Resource.Loading)
                        is Resource.Success -> emit(Resource.Success(result.data?.get(symbol)))
                        is Resource.Error -> emit(Resource.Error(result.code, result.message))
                    }
                }
            }.asLiveData(viewModel.viewModelScope.coroutineContext)
            .observe(viewLifecycleOwner, AlertObserver(this, 0))
    }
}
