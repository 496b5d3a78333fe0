/*
 * A base for single-layout RecyclerView lists built on ListAdapter, which diffs each submitted
 * list using the given callback. Subclasses supply only the layout and the bind function, and
 * every row uses the same plain view holder whatever its view type.
 */
package app.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter whose rows are inflated from layoutId; bindViewHolder runs first on each bound row,
 * then bindView fills the row view with its item.
 */
abstract class BaseBindingAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * An inner class, so each holder keeps a reference to its adapter; it adds nothing to the base
     * view holder.
     */
    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    @get:LayoutRes
    abstract val layoutId: Int

    abstract val bindView: (T, View, Int) -> Unit

    open fun bindViewHolder(holder: RecyclerView.ViewHolder) {}

    /**
     * Replaces the shown list; null empties it.
     */
    fun submit(items: List<T>?) {
        submitList(items)
    }

    /**
     * viewType is ignored and every row inflates the same layout. The parent is used only for
     * layout params; the view is not attached to it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder)
        // bindView receives the raw item view, so subclasses must look up the child views
        // themselves.
        bindView(getItem(position), holder.itemView, position)
    }
}
