/*
 * Filters the adapter's countries with a case-insensitive substring match on the name or the code.
 * The result is stored in adapter.filteredCountries during filtering, and publishResults stores it
 * again and submits it for display. An empty query restores the full list.
 */
package com.milarex.exchange.ui.widget.milarexCountryPicker

import com.google.gson.Gson

class CountryFilter(
    private val adapter: MilarexCountryPickerAdapter
) : android.widget.Filter() {
    override fun performFiltering(text: CharSequence?): FilterResults {
        val query = text.toString()
        adapter.filteredCountries = if (query.isEmpty()) {
            adapter.list
        } else {
            val filteredList = ArrayList<com.milarex.exchange.data.model.Country>()
            adapter.list.forEach {
                // Example: the query "de" keeps a country whose code is "DE", or whose name
                // contains "de" in any letter case.
                if (it.name.lowercase().contains(query.lowercase()) || it.code.lowercase()
                        .contains(query.lowercase())
                ) {
                    filteredList.add(it)
                }
            }
            Gson().toJson(filteredList)

            filteredList
        }
        return FilterResults().apply {
            values = adapter.filteredCountries
        }
    }

    override fun publishResults(text: CharSequence?, filterResults: FilterResults?) {
        adapter.filteredCountries = filterResults?.values as ArrayList<com.milarex.exchange.data.model.Country>
        adapter.submitList(adapter.filteredCountries)
    }
}
