/*
 * Replaces the detail fragment with the alert list for one symbol item, using the detail
 * fragment's parent manager. The item travels as a serializable argument under the "symbolsItem"
 * key, and each call builds a new list fragment.
 */
package com.milarex.exchange.ui.coinDetail.detail

import android.os.Bundle
import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.ui.coinDetail.alert.alertList.SingleAlertListFragment
import app.ui.replaceFragmentWithSlide

class OpenAlertListAction(private val fragment: SymbolDetailFragment, val symbolsItem: SymbolsItem): () -> Unit {
    override fun invoke() {
        val bundle = Bundle().apply {
            putSerializable("symbolsItem", symbolsItem)
        }
        val singleAlertListFragment = SingleAlertListFragment()
        singleAlertListFragment.arguments = bundle
        fragment.replaceFragmentWithSlide(
            singleAlertListFragment,
            fragmentManager = fragment.parentFragmentManager
        )
    }
}
