/*
 * A base for ListAdapter lists whose rows can be colored by sign. Creating a row resolves the
 * theme's green and red into protected fields, and each bind then passes the row view to bindView.
 * The colors therefore hold real values only once the first row has been created.
 */
package app.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.resolveThemeColor
import com.milarex.exchange.R

/**
 * List adapter whose rows are inflated from layoutRes and bound through bindView on the row view.
 * positiveColor and negativeColor are the theme's green and red, read when a row is created.
 */
abstract class BaseListAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, BaseListAdapter.BaseViewHolder>(diffCallback) {

    class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    abstract val layoutRes: Int

    abstract val bindView: (T, View, Int) -> Unit

    /**
     * Stays 0 until onCreateViewHolder first runs. RecyclerView creates a holder before binding
     * it, so bindView always sees the resolved colors.
     */
    protected var positiveColor = 0
    protected var negativeColor = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Resolved again for every row created, from the parent's context.
        positiveColor = parent.context.resolveThemeColor(R.attr.milarex_Green)
        negativeColor = parent.context.resolveThemeColor(R.attr.milarex_Red)
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // bindView gets the raw row view and its position, so child lookups are left to the
        // subclass.
        bindView(getItem(position), holder.itemView, position)
    }
}
