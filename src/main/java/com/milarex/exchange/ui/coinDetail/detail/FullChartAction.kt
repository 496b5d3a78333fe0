/*
 * Opens the full-screen chart activity for the fragment's current symbol item, sent as the
 * "symbolsItem" extra; with no item loaded, nothing happens.
 */
package com.milarex.exchange.ui.coinDetail.detail

import android.content.Intent
import com.milarex.exchange.ui.coinDetail.chart.FullChartActivity

class FullChartAction(private val fragment: SymbolDetailFragment): () -> Unit {
    override fun invoke() {
        fragment.symbolsItem?.let {
            fragment.startActivity(Intent(fragment.requireActivity(), FullChartActivity::class.java).apply {
                putExtra("symbolsItem", it)
            })
        }
    }
}
