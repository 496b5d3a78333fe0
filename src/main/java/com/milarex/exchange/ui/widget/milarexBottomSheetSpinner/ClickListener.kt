/*
 * Each row gets its own instance, so the item and position are the ones captured when that row was
 * bound.
 */
package com.milarex.exchange.ui.widget.milarexBottomSheetSpinner

import android.view.View

/**
 * Click on one row of the list sheet: passes the row's item and position to the adapter's
 * listener.
 */
internal class ClickListener(
    private val adapter: MilarexBottomSheetListAdapter,
    private val item: String,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onItemClick(item, position)
    }
}
