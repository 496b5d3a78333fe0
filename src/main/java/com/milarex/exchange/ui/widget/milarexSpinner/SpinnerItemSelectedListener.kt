/*
 * Adapts the two-method selection listener of AdapterView to a single lambda on the position. The
 * row view and the id are dropped.
 */
package com.milarex.exchange.ui.widget.milarexSpinner

import android.view.View
import android.widget.AdapterView

/**
 * Passes the selected position on; clearing the selection reports nothing.
 */
class SpinnerItemSelectedListener(
    private val spinnerSelected: (Int) -> Unit
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        spinnerSelected(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
