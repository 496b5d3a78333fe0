/*
 * Uses Android's stock spinner layouts for both the closed view and the drop-down rows. The
 * gravity is applied to each row after the base adapter has built or reused it.
 */
package com.milarex.exchange.ui.widget.milarexSpinner

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * The spinner's items as plain text rows, each with the given gravity (-1 keeps the row's own).
 */
class SpinnerItemAdapter(
    context: Context,
    items: List<String>,
    private val gravity: Int
) : ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items) {

    init {
        // The drop-down rows use the stock drop-down layout, and the closed view keeps
        // simple_spinner_item.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(position, convertView, parent).also { applyGravity(it) }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getDropDownView(position, convertView, parent).also { applyGravity(it) }

    private fun applyGravity(row: View) {
        // The cast holds because ArrayAdapter without a text view id needs each row's root to be a
        // TextView.
        if (gravity != -1) (row as TextView).gravity = gravity
    }
}
