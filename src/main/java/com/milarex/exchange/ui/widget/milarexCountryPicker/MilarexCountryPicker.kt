/*
 * Shows a full-screen bottom sheet that lists the countries passed in the fragment arguments under
 * "countries", with a search box that narrows the list as the user types. onCreate reads the list
 * and onViewCreated builds the adapter from it, so the arguments must hold the list before the
 * view is created. Tapping a row dismisses the sheet and then calls onCountrySelected.
 */
package com.milarex.exchange.ui.widget.milarexCountryPicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.milarex.exchange.base.BaseViewBindingViewModelBottomSheetFragment
import com.milarex.exchange.data.model.Country
import com.milarex.exchange.databinding.ItemCountryBinding
import com.milarex.exchange.databinding.WidgetMilarexCountryPickerBinding
import app.ui.getSerializableList
import viewmodel.CountryPickerViewModel

class MilarexCountryPicker :
    BaseViewBindingViewModelBottomSheetFragment<WidgetMilarexCountryPickerBinding, CountryPickerViewModel>() {

    private var countries: List<Country>? = null

    companion object {}

    lateinit var milarexCountryPickerAdapter: MilarexCountryPickerAdapter

    override val viewModelClass get() = CountryPickerViewModel::class

    /**
     * Optional callback. When it is null, a tap still dismisses the sheet but reports no country.
     */
    var onCountrySelected: ((country: Country) -> Unit)? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> WidgetMilarexCountryPickerBinding =
        WidgetMilarexCountryPickerBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must yield a list, because onViewCreated dereferences countries with !!.
        countries = arguments?.getSerializableList("countries")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        milarexCountryPickerAdapter = MilarexCountryPickerAdapter(
            list = countries!!,
            inflate = { li, viewGroup, attach ->
                ItemCountryBinding.inflate(
                    li, viewGroup, attach
                )
            },
            onClickCountryName = {
                dismiss()
                onCountrySelected?.invoke(it)
            }
        )
        binding.rvList.adapter = milarexCountryPickerAdapter
        // The full list is submitted first, so every country shows before any search text is
        // typed.
        milarexCountryPickerAdapter.submitList(countries!!)
        binding.edtSearch.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(text: kotlin.CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(text: kotlin.CharSequence?, p1: Int, p2: Int, p3: Int) {
                // A new filter is created on each text change. Trimming means surrounding spaces
                // don't affect the match, and input made only of spaces restores the full list.
                val filter = CountryFilter(milarexCountryPickerAdapter)
                filter.filter(text.toString().trim())
            }

            override fun afterTextChanged(p0: android.text.Editable?) {
            }
        })
    }

    override fun isFullScreen(): kotlin.Boolean = true
}
