/*
 * Opens the create-alert screen for one symbol item when an alert type is picked. It passes the
 * picked position and an OpenAlertListAction built for the same fragment and item, through the
 * fragment's parent manager.
 */
package com.milarex.exchange.ui.coinDetail.detail

import com.milarex.exchange.data.model.SymbolsItem
import com.milarex.exchange.ui.coinDetail.alert.createAlert.CreateAlertFragment
import app.ui.replaceFragmentWithSlide

class CreateAlertSelectionListener(private val fragment: SymbolDetailFragment, val symbolsItem: SymbolsItem):
    (String, Int) -> Unit {
    /**
     * The selected text is ignored, and only its position reaches the create screen.
     */
    override fun invoke(item: String, p2: Int) {
        fragment.replaceFragmentWithSlide(
            CreateAlertFragment.Factory
                .newInstance(p2, symbolsItem, OpenAlertListAction(fragment, symbolsItem)),
            fragmentManager = fragment.parentFragmentManager
        )
    }
}
