/*
 * Base class for list adapters where a subclass supplies a row layout and a binding lambda.
 * ListAdapter diffs each submitted list with the given callback. onCreateViewHolder inflates
 * layoutRes() into a plain ViewHolder, and onBindViewHolder passes the item, the row view and the
 * position to bindView().
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter whose rows are inflated from layoutRes() and bound by bindView() on the row view.
 */
abstract class BaseAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    @LayoutRes
    abstract fun layoutRes(): Int

    /**
     * This is called again on every bind, so a subclass that builds a new lambda here creates one
     * per bound row.
     */
    abstract fun bindView(): (T, View, Int) -> Unit

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindView()(getItem(position), holder.itemView, position)
    }
}
