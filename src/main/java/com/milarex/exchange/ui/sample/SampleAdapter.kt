/*
 * Adapts a list of Sample items to rows whose binding comes from the inflate function the caller
 * passes. The base list adapter compares submitted lists with SampleDiffCallback. It fills each
 * row with the lambda that bindView returns.
 */
package com.milarex.exchange.ui.sample

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.common.BindingListAdapter
import com.milarex.exchange.databinding.ItemSampleListBinding
import models.Sample

class SampleAdapter(val inflate: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding)
    : BindingListAdapter<Sample>(inflate, SampleDiffCallback) {

    override fun bindView(): (Sample, ViewBinding, Int) -> Unit {

        // The cast assumes inflate produced an ItemSampleListBinding; any other binding throws
        // ClassCastException.
        return { item, viewBinding, pos ->
            (viewBinding as ItemSampleListBinding).sample.text = item.text
        }
    }

    object SampleDiffCallback : DiffUtil.ItemCallback<Sample>() {

        override fun areItemsTheSame(oldItem: Sample, newItem: Sample): Boolean {
            // Items are matched across lists by id alone.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Sample, newItem: Sample): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
