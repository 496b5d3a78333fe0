/*
 * A base for ListAdapter lists built on view binding. The constructor's inflate function builds
 * each row's binding, and the holder keeps that binding so a bind reaches the row's views without
 * lookups.
 */
package app.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * List adapter whose rows are view bindings: inflate builds a row's binding, and the function
 * bindView returns fills it with the item at a position.
 */
abstract class BindingListAdapter<T>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding,
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    class BindingViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Called again on every bind, and the function it returns is applied immediately to the row.
     */
    abstract fun bindView(): (T, ViewBinding, Int) -> Unit

    /** Shows [items] as the adapter's list; null clears it. */
    fun submit(items: List<T>?) = submitList(items)

    /**
     * The false argument leaves attaching the row to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a BindingViewHolder.
        bindView()(getItem(position), (holder as BindingViewHolder).binding, position)
    }
}
