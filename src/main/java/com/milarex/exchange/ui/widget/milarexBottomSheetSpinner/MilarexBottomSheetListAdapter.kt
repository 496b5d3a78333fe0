/*
 * Binds a list of strings to bottom-sheet rows. Each row shows its text, the row at the selected
 * position passed at construction can show a tick, and every row but the last shows a divider. Row
 * taps go through a ClickListener built with the adapter, item and position, and onItemClick
 * passes them to the optional callback. Rows are inflated by the supplied function and diffed by
 * DiffCallback.
 */
package com.milarex.exchange.ui.widget.milarexBottomSheetSpinner

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.milarex.exchange.R
import com.milarex.exchange.databinding.ItemMilarexBottomSheetListBinding
import app.common.BindingListAdapter
import setting.SettingRepository
import org.koin.java.KoinJavaComponent
import app.ui.hideView
import app.ui.makeVisible
import app.ui.setDrawableByGravity

internal class MilarexBottomSheetListAdapter(
    private val selectedPosition: Int,
    private val onItemClickListener: ((String, Int) -> Unit)? = null,
    private val showSelectionBadge: Boolean = false,
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
) : BindingListAdapter<String>(
    inflate, DiffCallback
) {
    ///region private fields
    private val localeProvider: Lazy<SettingRepository> = KoinJavaComponent.inject(SettingRepository::class.java)
    ///endregion

    override fun bindView(): (String, ViewBinding, Int) -> Unit = { item, viewBinding, position ->
        val binding = viewBinding as ItemMilarexBottomSheetListBinding
        if (showSelectionBadge)
            binding.tvTitle.apply {
                // The tick side follows the app language: left for "fa" and right for "en". For
                // any other language, the selected row's compound drawables are left as they were.
                if (selectedPosition == position)
                    when (localeProvider.value.getLanguage()) {
                        "fa" -> ContextCompat.getDrawable(context, R.drawable.ic_tick_15)?.let {
                            setDrawableByGravity(it, Gravity.LEFT)
                        }
                        "en" -> ContextCompat.getDrawable(context, R.drawable.ic_tick_15)?.let {
                            setDrawableByGravity(it, Gravity.RIGHT)
                        }
                    }
                else
                    setCompoundDrawables(null, null, null, null)
            }
        binding.root.setOnClickListener(ClickListener(this@MilarexBottomSheetListAdapter, item, position))
        binding.tvTitle.text = item

        if (position == itemCount - 1) {
            // Rows are recycled, so both branches are needed to reset the divider. With 5 items,
            // only position 4 hides it.
            binding.divider.hideView()
        } else {
            binding.divider.makeVisible()
        }
    }

    /**
     * Reports a tap on the row of [item] at [position] to the listener given at construction.
     */
    fun onItemClick(item: String, position: Int) {
        onItemClickListener?.invoke(item, position)
    }

    /**
     * Items match by equality; contents match by reference identity.
     */
    internal object DiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        /**
         * Two equal but distinct String instances count as the same item with changed contents, so
         * that row gets rebound.
         */
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem === newItem
        }
    }

}
