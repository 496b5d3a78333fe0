/*
 * Binds countries to item rows and makes them filterable. list holds every country, and
 * filteredCountries holds the subset currently shown, which CountryFilter replaces and submits.
 * Each row shows a flag image and a name, and tapping a row passes its country to
 * onClickCountryName.
 */
package com.milarex.exchange.ui.widget.milarexCountryPicker

import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.milarex.exchange.data.model.Country
import com.milarex.exchange.databinding.ItemCountryBinding
import app.common.BindingListAdapter
import app.ui.loadImageUrl

class MilarexCountryPickerAdapter(
    val list: List<Country>,
    private val inflate: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> ViewBinding,
    private val onClickCountryName: (Country) -> Unit
) : BindingListAdapter<Country>(
    inflate,
    CountryDiffCallback
), android.widget.Filterable {

    /**
     * Starts as the full list and is reassigned by CountryFilter on every filter pass.
     */
    var filteredCountries = list

    override fun getFilter() = CountryFilter(this)

    /**
     * The ViewBinding is cast to ItemCountryBinding, so the inflate lambda must create that
     * binding type.
     */
    override fun bindView(): (Country, ViewBinding, Int) -> Unit = { item: Country, viewBinding: ViewBinding, _: Int ->
        val binding = viewBinding as ItemCountryBinding
        binding.apply {
            imgFlag.loadImageUrl(item.flagUrl)
            countryNameText.text = item.name
            root.setOnClickListener { onClickCountryName(item) }
        }
    }

    private object CountryDiffCallback : DiffUtil.ItemCallback<Country>() {
        override fun areItemsTheSame(oldItem: Country, newItem: Country): Boolean {
            // Identity comparison: two rows count as the same item only when they hold the same
            // object. This holds across filtering because filtered lists reuse the objects from
            // list.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: Country, newItem: Country): Boolean {
            return oldItem == newItem
        }
    }
}
